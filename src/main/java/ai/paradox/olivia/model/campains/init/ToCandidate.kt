package ai.paradox.olivia.model.campains.init

import java.io.Serializable

/**
 * A candidate recipient of a selected campaign; the app reads none of its fields.
 */
class ToCandidate : Serializable
