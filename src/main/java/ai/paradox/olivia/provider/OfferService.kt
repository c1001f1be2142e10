/*
 * Reads an offer's details by query and sends an offer for one lead by PUT, returning both replies
 * as raw JsonObject.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface OfferService {

    @GET("cem/candidate_hire_detail/offer_detail")
    fun getDetailOffer(@HeaderMap headers: Map<String, Any>, @QueryMap queries: HashMap<String, Any>): Call<JsonObject>

    /**
     * Despite its parameter name, queries is serialized by the converter as the request body and
     * is not sent as URL query parameters. leadID fills {lead_id}.
     */
    @PUT("cem/candidate_hire_detail/{lead_id}/send_offer")
    fun updateOffer(@HeaderMap headers: Map<String, Any>, @Path("lead_id") leadID: String, @Body queries: HashMap<String, Any>): Call<JsonObject>
}
