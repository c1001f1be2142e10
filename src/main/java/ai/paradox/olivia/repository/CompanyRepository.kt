/*
 * Every public call builds its Retrofit Call from RequestProvider.getCompanyService() and hands it
 * to the single request helper. That helper returns an empty LiveData at once and posts the body
 * when the response is successful. Only getInitData can turn off listener reporting.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CompanyRepository {

    /**
     * Sends call and posts a successful body into a new LiveData. With silent set (clearListener),
     * the request runs without telling RepositoryImplement.mListener anything: no offline screen,
     * no loading and no error handling.
     */
    private fun <T> request(call: Call<T>, silent: Boolean = false): MutableLiveData<T> {
        val data = MutableLiveData<T>()
        // The listener is captured once, when the request starts. Replacing
        // RepositoryImplement.mListener later does not redirect these callbacks, and a null here
        // makes every report below a no-op.
        val listener = if (silent) null else RepositoryImplement.mListener
        if (!Util.isConnected(MyApplication.context)) {
            listener?.checkConnection()
            // The caller has already created the Call passed in, but it is never enqueued, so
            // nothing is sent.
            return data
        }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    listener?.onSuccess()
                } else {
                    // Every HTTP error, whatever the body type, reaches the listener only as the
                    // status code.
                    listener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                listener?.onFailMessageError(t.message)
            }
        })
        return data
    }

    fun getCompanies(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<List<Company>> =
        request(RequestProvider.getCompanyService().getCompanies(headers, params))

    /**
     * clearListener true runs the request silently; false makes it behave like the other calls.
     */
    fun getInitData(headers: Map<String, Any>, params: Map<String, Any>, clearListener: Boolean): MutableLiveData<JsonObject> =
        request(RequestProvider.getCompanyService().getInitData(headers, params), clearListener)

    fun getCountUser(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonPrimitive> =
        request(RequestProvider.getCompanyService().getCountUser(headers, params))

    fun getUserList(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonObject> =
        request(RequestProvider.getCompanyService().getUserList(headers, params))

    fun getListLocation(headers: Map<String, Any>, companyID: String): MutableLiveData<LocationList> =
        request(RequestProvider.getCompanyService().getListLocation(headers, companyID))

    fun getListGroup(headers: Map<String, Any>, companyID: String): MutableLiveData<GroupList> =
        request(RequestProvider.getCompanyService().getListGroup(headers, companyID))

    /**
     * Retrofit gives a Void response no body, so a successful switch posts null. Observers must
     * treat any emission, null included, as success.
     */
    fun switchCurrentCompany(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<Void> =
        request(RequestProvider.getCompanyService().switchCurrentCompany(headers, params))
}
