package ai.paradox.olivia.fragment.campaign

/**
 * Opens the audience filter sheet for a new (null) or an existing filter.
 */
typealias ShowFilterTask = FilterTask
