package ai.paradox.olivia.model.candidatedetail

import java.io.Serializable

/**
 * The company's location object in its settings; kept for parsing only, no caller reads its fields.
 */
class Location : Serializable
