package ai.paradox.olivia.model.companysuper

/**
 * A company's location object; kept for parsing only, no caller reads its fields.
 */
class Location
