package ai.paradox.olivia.model.candidatedetail

import java.io.Serializable

/**
 * The recruiter's contact card. Nothing reads its fields; it is Serializable because candidate
 * details are written to internal storage with Java serialization.
 */
class Contact : Serializable
