/*
 * Holds one offer as read from JSON by Gson and turns its raw status, type and component data into
 * the labels, drawables, colors and messages the screens show. Gson fills the annotated fields,
 * and the helpers then read them without changing them: the status helpers switch on offerStatus,
 * the lookup helpers search candidateOfferData or the pre-fill JSON, and historySelected falls
 * back to re-parsing selectedUploadOffer. As a Parcelable it carries only nine fields (id through
 * stageId). writeToParcel and the parcel constructor must read and write these fields in the same
 * order.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Both Serializable and Parcelable; a parcel round trip keeps only the nine fields named in
 * writeToParcel, so offerStatus, offerComponents and the other offer fields come back null or at
 * their defaults.
 */
class OfferDetail() : Serializable, Parcelable {
    @SerializedName("offer_id")
    @Expose
    var offerId: Long? = null

    @SerializedName("offer_status")
    @Expose
    var offerStatus: Int? = null

    @SerializedName("offer_type")
    @Expose
    var offerType: Int? = null

    @SerializedName("offer_components")
    @Expose
    var offerComponents: List<OfferComponent>? = null

    @SerializedName("employment")
    @Expose
    var employment: Employment? = null

    @SerializedName("candidate_offer_data")
    @Expose
    var candidateOfferData: List<CandidateOfferData>? = null

    @SerializedName("histories")
    @Expose
    var histories: MutableList<History>? = null

    @SerializedName("offer_updated")
    @Expose
    var offerUpdated: String? = null

    @SerializedName("send_by_user_name")
    @Expose
    var sendByUserName: String? = null

    @SerializedName("send_at")
    @Expose
    var sendAt: String? = null

    @SerializedName("is_disable_to_resend")
    @Expose
    var isDisableToResend: Any? = null

    @SerializedName("pre_fill_candidate_attribute_value")
    @Expose
    var preFillCandidateAttributeValue: Any? = null

    @SerializedName("pre_fill_job_attribute_value")
    @Expose
    var preFillFJobAttributeValue: Any? = null

    @SerializedName("list_offers")
    @Expose
    var listOffers: MutableList<OfferDetail>? = null

    var isChangeValueUpload: Boolean = false

    @SerializedName("selected_upload_offer")
    @Expose
    var selectedUploadOffer: Any? = null

    /**
     * Also carries no Gson annotations, like isChangeValueUpload.
     */
    var hasComponentOffer: Boolean = false

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("offer_letter")
    @Expose
    var offerLetter: String? = null

    @SerializedName("stage_id")
    @Expose
    var stageId:Long? = null;

    /**
     * Reads values in exactly the order writeToParcel writes them; a safe cast turns a written
     * null back into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        message = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        updatedAt = parcel.readString()
        offerLetter = parcel.readString()
        stageId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * No constant has value 4, so a status of 4 matches none of these; progressStatus and
     * getMessageOfferStatus depend on that gap.
     */
    enum class OfferStatus(val value: Int) {
        SENT(0),
        ACCEPTED(1),
        VIEWED(2),
        UPDATED(3),
        DECLINED(5)
    }

    /**
     * Staff are always disabled; for others the raw isDisableToResend value, whatever JSON type it
     * arrived as, is judged by Util.isTrue.
     */
    fun disableOffer(isStaff: Boolean): Boolean {
        return isStaff || Util.isTrue(isDisableToResend)
    }

    enum class OfferType(val value: Int) {
        EXTERNAL_OFFER(1),
        UPLOAD_OFFER(2)
    }

    /**
     * True when either the component list or the uploaded offer is present, even if the list is
     * empty.
     */
    fun hasValueOffer(): Boolean {
        return offerComponents != null || selectedUploadOffer != null
    }

    /**
     * An empty histories list is treated like a missing one, so the fallback also runs for []. For
     * example, with histories = [] and selectedUploadOffer holding a map with a "histories" array,
     * the map is written back to JSON, parsed as an OfferDetail, and that object's histories are
     * returned.
     */
    fun historySelected(): MutableList<History>? {
        histories?.takeIf { it.isNotEmpty() }?.let {
            return it
        }
        // Fall back to the histories of the selected uploaded offer
        return (JsonUtil.toJson(selectedUploadOffer)?.let {
            try {
                return@let Gson().fromJson(it, OfferDetail::class.java)
            } catch (e: Exception) {
                // A parse failure is only logged; the null from the next line then makes the whole
                // call return null.
                DebugLog.d("ERROR", e.message.orEmpty())
            }
            return@let null
        })?.histories
    }

    /**
     * Unlike isSentViewed, this switches on AppParams.OfferStageStatus codes rather than the
     * OfferStatus enum. On phones the label is wrapped in bold HTML font markup with parentheses
     * and a status color; on tablets it is only the capitalized plain text.
     */
    fun getNameStatus(context: Context?, isTablet: Boolean): String {
        if (!isTablet) {
            return when (offerStatus) {
                AppParams.OfferStageStatus.SEND_OFFER.value -> "<font color=\"#555555\"><b>(${
                    WordUtils.capitalize(ActivityUtil.getString(context, R.string.sent))
                })</b></font>"
                AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> "<font color=\"#555555\"><b>(${
                    WordUtils.capitalize(ActivityUtil.getString(context, R.string.viewed))
                })</b></font>"
                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> "<font color=\"#53D376\"><b>(${
                    WordUtils.capitalize(ActivityUtil.getString(context, R.string.accepted))
                })</b></font>"
                AppParams.OfferStageStatus.OFFER_DECLINED.value -> "<font color=\"#DA5656\"><b>(${
                    WordUtils.capitalize(ActivityUtil.getString(context, R.string.declined))
                })</b></font>"
                AppParams.OfferStageStatus.UPDATED.value -> "<font color=\"#555555\"><b>(${
                    WordUtils.capitalize(ActivityUtil.getString(context, R.string.updated))
                })</b></font>"
                else -> ""
            }
        }
        // An unknown or null status reaches here as an empty string, so tablets get an empty
        // label.
        return WordUtils.capitalize(
            when (offerStatus) {
                AppParams.OfferStageStatus.SEND_OFFER.value -> ActivityUtil.getString(context, R.string.sent)
                AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> ActivityUtil.getString(context, R.string.viewed)
                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> ActivityUtil.getString(context, R.string.accepted)
                AppParams.OfferStageStatus.OFFER_DECLINED.value -> ActivityUtil.getString(context, R.string.declined)
                AppParams.OfferStageStatus.UPDATED.value -> ActivityUtil.getString(context, R.string.updated)
                else -> {""}
            }
        )
    }

    /**
     * Sent, updated and viewed share one background; any status not listed, including null, gets
     * the transparent circle.
     */
    fun getBackgroundStatus(): Int {
        return when (offerStatus) {
            AppParams.OfferStageStatus.SEND_OFFER.value -> R.drawable.bg_circle_color555
            AppParams.OfferStageStatus.UPDATED.value -> R.drawable.bg_circle_color555
            AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> R.drawable.bg_circle_green
            AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> R.drawable.bg_circle_color555
            AppParams.OfferStageStatus.OFFER_DECLINED.value -> R.drawable.bg_circle_red
            else -> R.drawable.bg_circle_transparent
        }
    }

    /**
     * UPDATED has no case of its own and falls into the else branch, so it shows the same icon as
     * a sent offer.
     */
    fun getIconStatus(): Int {
        return when (offerStatus) {
            AppParams.OfferStageStatus.SEND_OFFER.value -> R.drawable.ic_send
            AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> R.drawable.ic_check_location
            AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> R.drawable.ic_view_offer
            AppParams.OfferStageStatus.OFFER_DECLINED.value -> R.drawable.remove
            else -> R.drawable.ic_send
        }
    }

    fun getColorStatus(): Int {
        return when (offerStatus) {
            AppParams.OfferStageStatus.SEND_OFFER.value -> R.color.colorText
            AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> R.color.colorText
            AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> R.color.colorMenuLike
            AppParams.OfferStageStatus.OFFER_DECLINED.value -> R.color.colorRed
            else -> R.color.colorText
        }
    }

    /**
     * A null component list counts as unchanged.
     */
    fun isChange(): Boolean {
        return offerComponents?.any { it.isChange } ?: false
    }

    /**
     * Builds two placeholder components when the offer has none of its own: index 0 is the pay
     * rate and index 1 is the start date. The loop index is also used as each component's id (0
     * and 1).
     */
    fun getDefaultComponent(context: Context?): List<OfferComponent> {
        return ArrayList<OfferComponent>().apply {
            repeat(2) { i ->
                this.add(OfferComponent().apply {
                    this.id = NumberUtil.convertLongSafe(i.toString())
                    this.componentType =
                        (if (i == 0) OfferComponent.ComponentType.PAY_RATE else OfferComponent.ComponentType.START_DATE).value
                    this.validation = if (i == 0) 19 else 13
                    this.candidateAttributeKeyName = if (i == 0) "pay_rate" else "start_date"
                    this.label = ActivityUtil.getString(
                        context,
                        if (i == 0) R.string.starting_pay_rate else R.string.start_date
                    )
                    // The pay rate component stores a JSON string built from employment's rate,
                    // period and currency; the start date component stores the raw startDate. If
                    // employment is null, every one of these values is null.
                    this.value =
                        if (i == 0) JsonUtil.toJson(PayRate().apply {
                            this.payRate = employment?.payRate
                            this.payPeriod = employment?.payPeriod?.toString()
                            this.currency = employment?.currency
                        }) else this@OfferDetail.employment?.startDate
                })
            }
        }
    }

    fun isUploadOffer(): Boolean {
        return offerType == OfferType.UPLOAD_OFFER.value
    }

    /**
     * Decides the confirm button text in getStringButtonConfirmStatus: OK for a sent or viewed
     * offer, and View Offer for every other status.
     */
    fun isSentViewed(): Boolean {
        return offerStatus == OfferStatus.SENT.value || offerStatus == OfferStatus.VIEWED.value
    }

    fun getStringButtonConfirmStatus(context: Context?): String {
        return if (isSentViewed()) ActivityUtil.getString(
            context,
            R.string.ok
        ) else ActivityUtil.getString(context, R.string.view_offer)
    }

    fun declinedStatus(): Boolean {
        return offerStatus == OfferStatus.DECLINED.value
    }
    fun sentStatus(): Boolean {
        return offerStatus == OfferStatus.SENT.value
    }

    /**
     * True only when offerStatus matches none of the five OfferStatus values, for example null or
     * 4. Any known status, including ACCEPTED and DECLINED, gives false.
     */
    fun progressStatus(): Boolean {
        return offerStatus != OfferStatus.SENT.value && offerStatus != OfferStatus.ACCEPTED.value &&
        offerStatus != OfferStatus.VIEWED.value && offerStatus != OfferStatus.UPDATED.value && offerStatus != OfferStatus.DECLINED.value
    }

    /**
     * Builds the explanation shown when a status change is refused. Both the candidate name and
     * the target status are bolded in the spam menu color before being put into the string
     * resource.
     */
    fun getMessageOfferStatus(context :Context?, candidateName :String, offerStatusTo :String) :String{
        val spamColor = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuSpam))
        val candidateNameText = "<font color=\"${spamColor}\"><b>${candidateName}</b></font>"
        val offerStatusToText = "<font color=\"${spamColor}\"><b>${offerStatusTo}</b></font>"
        // Only known statuses produce a message. VIEWED reads as already in progress and SENT as
        // already sent; ACCEPTED, UPDATED and DECLINED all fall through to the already-complete
        // text. For example, offerStatus = 5 gives the complete message.
        if(!progressStatus()) {
            if (offerStatus == OfferDetail.OfferStatus.VIEWED.value){
                return  String.format(ActivityUtil.getString(context, R.string.strong_name_s_strong_status_can_t_be_updated_to_strong_status_strong_because_this_offer_is_already_in_progress)
                        ,candidateNameText, offerStatusToText)
            }else if (offerStatus == OfferDetail.OfferStatus.SENT.value){
                return  String.format(ActivityUtil.getString(context, R.string.strong_name_s_strong_status_can_t_be_updated_to_strong_status_strong_because_this_offer_is_already_sent)
                        ,candidateNameText, offerStatusToText)
            }
            return String.format(ActivityUtil.getString(context, R.string.strong_name_s_strong_status_can_t_be_updated_to_strong_status_strong_because_this_offer_is_already_complete)
                    ,candidateNameText, offerStatusToText)
        }
        // An unknown status returns an empty string, which means there is nothing to report.
        return ""
    }

    /**
     * Looks up the key in the candidate pre-fill JSON and returns its value as a string, or null
     * when the key is missing. A value that Gson cannot read as a string throws; the error is
     * logged and the method returns null.
     */
    fun getValueByPrefill(candidateAttributeKeyName: String?): String? {
        if (candidateAttributeKeyName == null)
            return null
        JsonUtil.convertStringToJson(preFillCandidateAttributeValue)?.let {
            try {
                return if (it.has(candidateAttributeKeyName)) {
                    it[candidateAttributeKeyName].asString
                } else {
                    null
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
            }
        }
        return null
    }


    /**
     * Returns the candidateOffer of the first entry whose token equals the given one. Entries with
     * a null token never match, and a null or empty candidateOfferData gives null.
     */
    fun getValueByComponentToken(componentToken: String?): CandidateOffer? {
        if (componentToken == null)
            return null
        val list = candidateOfferData?.filter {
            it.offerComponentToken?.let { token ->
                token == componentToken
            } ?: false
        }
        return if (list.isNullOrEmpty()) null else list[0].candidateOffer
    }

    /**
     * Same lookup as getValueByComponentToken but by component id; Kotlin's == compares the boxed
     * Long values by equals.
     */
    fun getValueByComponentId(componentId: Long?): CandidateOffer? {
        if (componentId == null)
            return null
        val list = candidateOfferData?.filter {
            it.offerComponentId == componentId
        }
        return if (list.isNullOrEmpty()) null else list[0].candidateOffer
    }

    /**
     * The order of these writes is the contract with the parcel constructor; adding a field means
     * adding it in the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(companyId)
        parcel.writeValue(userId)
        parcel.writeString(name)
        parcel.writeString(message)
        parcel.writeValue(status)
        parcel.writeString(updatedAt)
        parcel.writeString(offerLetter)
        parcel.writeValue(stageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name to rebuild instances through the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<OfferDetail> {
        override fun createFromParcel(parcel: Parcel): OfferDetail {
            return OfferDetail(parcel)
        }

        override fun newArray(size: Int): Array<OfferDetail?> {
            return arrayOfNulls(size)
        }
    }
}
