/*
 * Holds the last message id and the latest candidate's update time and id, each nullable.
 */
package ai.paradox.olivia.model

class LastItemObject(var lastMessageId: String?, var latestCandidateUpdatedAt: String?, var latestCandidateId: String?)
