package ai.paradox.olivia.model

/**
 * A state of a country as listed by settings/company/get_states; no caller reads its fields.
 */
class State
