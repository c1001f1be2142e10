package ai.paradox.olivia.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** Runs the main looper until the request has reported to the listener; then the LiveData's value. */
fun <T> await(data: LiveData<T>, events: List<String>): T? {
    val before = events.size
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (events.size > before) {
            shadowOf(Looper.getMainLooper()).idle()
            return data.value
        }
        Thread.sleep(50)
    }
    return data.value
}

/** The repositories' listener, writing down what each request reported. */
class Recorder(private val events: MutableList<String>) : RepositoryInterface {
    override fun onSuccess() { events.add("ok") }
    override fun onFailCode(codeError: Int) { events.add("code $codeError") }
    override fun onFailCodeJson(response: Response<JsonObject>) { events.add("json ${response.code()} ${response.errorBody()?.string()}") }
    override fun onFailMessageError(messageError: String?) { events.add("error $messageError") }
    override fun startLoading() {}
    override fun endLoading() {}
    override fun checkConnection() { events.add("offline") }
}
