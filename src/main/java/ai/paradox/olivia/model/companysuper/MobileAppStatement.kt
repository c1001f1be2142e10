/*
 * Carries the app statement settings from JSON and decides whether the statement modal should
 * appear.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.utils.Util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang.StringUtils

class MobileAppStatement {
    @SerializedName("app_statement_on")
    @Expose
    var appStatementOn: Any? = null
    @SerializedName("app_statement_text")
    @Expose
    var appStatementText: String? = null
    @SerializedName("acknowledged")
    @Expose
    var acknowledged: Any? = null
    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    /**
     * True only when appStatementOn reads as true, acknowledged does not, and the text is
     * non-empty. For example on=true, acknowledged=false, text "Hi" gives true.
     */
    val isShowModal: Boolean
        get() = Util.isTrue(appStatementOn?.toString()) && !Util.isTrue(acknowledged?.toString()) && StringUtils.isNotEmpty(
            appStatementText
        )
}
