/*
 * A serializable environment record pairing an id and name with its API, amazonUrl and SSO
 * addresses.
 */
package ai.paradox.olivia.model

import java.io.Serializable

class EnvironmentObject(var id: Int, var name: String?, var apiUrl: String, var amazonUrl: String?, var urlSSO: String?, var samlSSO: String?) : Serializable
