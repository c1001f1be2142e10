package ai.paradox.olivia.model.campains.init

import java.io.Serializable

/**
 * A child campaign; the app reads none of its fields.
 */
class Child : Serializable
