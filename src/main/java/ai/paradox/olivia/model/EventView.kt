/*
 * A display row for an event: its name, a selection flag and its date text.
 */
package ai.paradox.olivia.model

class EventView(var name: String, var isSeleted: Boolean, var dateString: String)
