/*
 * Callbacks the repositories invoke to report connectivity, loading, success and the different
 * kinds of failure to a single listener.
 */
package ai.paradox.olivia.repository

import com.google.gson.JsonObject
import retrofit2.Response

interface RepositoryInterface {
    fun onSuccess()
    fun onFailCode(codeError : Int)
    fun onFailCodeJson(response: Response<JsonObject>)
    fun onFailMessageError(messageError: String?)
    fun startLoading()
    fun endLoading()
    fun checkConnection()
}
