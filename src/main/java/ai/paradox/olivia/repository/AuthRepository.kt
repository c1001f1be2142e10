package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.provider.AuthService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sign-in endpoints for AuthViewModel. Each call returns at once with a LiveData filled only on
 * HTTP success. Offline, only checkConnection fires. An HTTP error goes to the listener as the
 * whole response for JsonObject endpoints (the login form shows the server's message) and as the
 * status code for the others; a transport failure as its message.
 */
object AuthRepository {

    fun getPcrskey(headers: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getPcrskey(headers) }

    fun getTokenAccess(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getTokenAccess(headers, params) }

    fun lookup(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.lookup(headers, params) }

    fun login(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.login(headers, params) }

    /**
     * params are the auth headers of the session being closed.
     */
    fun logout(params: HashMap<String, Any>): MutableLiveData<Void> = request({ it.logout(params) }, null)

    fun viewAsUser(headers: HashMap<String, Any>, userID: Long, params: HashMap<String, Any>): MutableLiveData<User> =
        request({ it.viewAsUser(headers, userID, params) }, null)

    /**
     * params are the request headers.
     */
    fun getDetailUser(params: HashMap<String, Any>, id: Long): MutableLiveData<JsonObject> =
        json { it.getDetailUser(params, id) }

    fun twoFACode(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.twoFACode(headers, params) }

    private fun json(call: (AuthService) -> Call<JsonObject>): MutableLiveData<JsonObject> =
        request(call) { RepositoryImplement.mListener?.onFailCodeJson(it) }

    /**
     * onFail handles an HTTP error response; when it is null the listener gets the status code.
     */
    private fun <T> request(call: (AuthService) -> Call<T>, onFail: ((Response<T>) -> Unit)?): MutableLiveData<T> {
        val data = MutableLiveData<T>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        call(RequestProvider.getAuthService()).enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else if (onFail != null) {
                    onFail(response)
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }
}
