package ai.paradox.olivia.model.exchange

/**
 * One synced calendar event of an Exchange sync result. Nothing reads its fields.
 */
class ListEvent
