/*
 * Models a pay rate that Gson reads from JSON, with an equality test that compares two rates field
 * by field.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.utils.NumberUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayRate {
    @SerializedName("payRate")
    @Expose
    var payRate: String? = null
    @SerializedName("payPeriod")
    @Expose
    var payPeriod: String? = null
    @SerializedName("currency")
    @Expose
    var currency: String? = null

    /**
     * payRate and currency match ignoring case and are skipped when null on this side, while both
     * payPeriod values are first passed through NumberUtil.convertIntSafe and then compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val rate = other as PayRate?
        if (payRate != null && !payRate.equals(rate!!.payRate, ignoreCase = true))
            return false
        if (NumberUtil.convertIntSafe(payPeriod) != NumberUtil.convertIntSafe(rate!!.payPeriod))
            return false
        return if (currency != null && !currency.equals(rate.currency, ignoreCase = true)) false else true
    }
}
