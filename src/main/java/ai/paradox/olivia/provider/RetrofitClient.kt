/*
 * Builds the Retrofit instance that every RequestProvider service is created from. Each getClient
 * call assembles a new OkHttp client and a new Gson. The client gets 20-second read and connect
 * timeouts, a TLS socket factory when one can be set up, and an interceptor that stamps fixed
 * headers. The Gson has custom deserializers for six model types. These are used only when a new
 * Retrofit is built. Otherwise the cached instance is returned, keeping the client and Gson it was
 * first built with.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.assist.AssistModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.TLSSocketFactory

import com.google.gson.GsonBuilder

import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Last built instance, shared by every caller. It is replaced only when getClient's base-URL
     * check fails.
     */
    private var retrofit: Retrofit? = null
    private const val TAG = "RetrofitClient"
    private const val TIME_OUT = 20L

    fun getClient(baseUrl: String): Retrofit? {
        val loggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        // If TLSSocketFactory throws one of the caught exceptions, or yields no trust manager, the
        // builder keeps OkHttp's default socket factory. The error is only printed.
        try {
            val tls = TLSSocketFactory()
            val trustManager = tls.trustManager

            if (trustManager != null) {
                okHttpClient.sslSocketFactory(tls, trustManager)
            }
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }

        // Adds the app's fixed headers to every request
        okHttpClient.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val builderRequest = request.newBuilder()
                builderRequest.header(AppParams.HeadersRequest.HTTP_HEADER_CONTENT_TYPE.value, "application/json")
                        .header(AppParams.HeadersRequest.HTTP_HEADER_APPID.value, "1")
                        .header(AppParams.HeadersRequest.HTTP_HEADER_TYPE.value, "2")
                        .header(AppParams.HeadersRequest.HTTP_HEADER_AGENT.value, "agent")
                        .header(AppParams.HeadersRequest.HTTP_HEADER_PUBLIC.value, "1")
                        .header(AppParams.HeadersRequest.HTTP_MOBILE_APP.value, "2")
                        .method(request.method, request.body)
                return chain.proceed(builderRequest.build())
            }
        })

        val client = okHttpClient.build()
        val gson = GsonBuilder()
                .registerTypeAdapter(UserDetail::class.java, UserDetail.UserDetailStateDeserializer())
                .registerTypeAdapter(CandidateDetail::class.java, CandidateDetail.CandidateDetailStateDeserializer())
                .registerTypeAdapter(NewMessage::class.java, NewMessage.NewMessageStateDeserializer())
                .registerTypeAdapter(AssistModel::class.java, AssistModel.AssistStateDeserializer())
                .registerTypeAdapter(NotifyData::class.java, NotifyData.NotificationStateDeserializer())
                .registerTypeAdapter(CandidateAnswer::class.java, CandidateAnswer.CandidateAnswerDeserializer())
                .create()
        // Rebuild only when there is no instance yet or the base URL changed
        if (retrofit == null || retrofit?.baseUrl()?.toUrl().toString().contains(baseUrl) != true) {
            retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build()
        }
        return retrofit
    }
}
