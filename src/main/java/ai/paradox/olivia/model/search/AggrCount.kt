/*
 * Declares an empty class with no fields, constructors or behavior of its own.
 */
package ai.paradox.olivia.model.search

class AggrCount
