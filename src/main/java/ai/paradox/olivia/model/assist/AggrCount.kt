/*
 * Declares an empty AggrCount class with no fields or methods.
 */
package ai.paradox.olivia.model.assist

class AggrCount
