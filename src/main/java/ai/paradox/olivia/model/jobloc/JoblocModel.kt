package ai.paradox.olivia.model.jobloc

/**
 * One job location of the company (settings/jobloc). Callers do not read its fields yet.
 */
class JoblocModel
