package ai.paradox.olivia.model.location

/**
 * The contact person of a location. Callers do not read its fields yet.
 */
class Contact
