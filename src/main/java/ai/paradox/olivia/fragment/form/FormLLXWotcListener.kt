package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import org.apache.commons.lang.StringUtils

/**
 * Turns results from the WOTC screen into a fixed set of status fields and submits them through
 * the form fragment for the given item and task. Opting out sends a fixed opted-out record.
 * Provider data is mapped field by field only for Synergi tasks. ADP WOTC tasks instead fetch
 * their data through getI9Data, and other tasks do nothing.
 */
class FormLLXWotcListener(
    private val parent: FormLLXFragmentListener,
    private val item: Item, private val task: Task?
) : FormWOTCFragment.FormWOTCListener {

    override fun confirm() {
        val json = "{\"Status\":\"Opted Out\",\"Tax Break Id\":\"N/A\",\"Credit Eligible\":\"No\",\"Tax Credit Eligible\":\"No\",\"Return Code\":\"N/A\"}"
        parent.fragment.submitWOTCData(item, task, JsonUtil.convertStringToJson(json))
    }

    override fun dataWOTC(data: String?) {
        DebugLog.d(FormLLXFragment.TAG, data ?: "")
        if (!Util.isTrue(task?.isSynergiTask)) {
            if (Util.isTrue(task?.isAdpWotcTask))
                parent.fragment.getI9Data(task, FormLLXFragment.ProviderType.WOTC.value, true)
            return
        }
        // linkedMapOf keeps insertion order, so the submitted keys follow this order, with Return
        // Code added last.
        val map = linkedMapOf("Status" to "Complete", "Tax Break Id" to "",
            "Credit Eligible" to "", "Tax Credit Eligible" to ""
        )
        val list = arrayListOf("TaxBreakGuid", "ReturnCode", "isCredit", "IsTaxCredit", "OptedOut")
        val json = JsonUtil.convertStringToJSONObject(data)
        val providerData =  JsonUtil.jsonToMap(json)
        // ignore data that contains any unexpected key
        var check = false
        // Example: {"TaxBreakGuid":"abc","Extra":1} is dropped because Extra is not listed, while
        // an empty map passes the check.
        providerData?.let {
            if (it.isNotEmpty()){
                for ((key) in it) {
                    if (!list.contains(key)){
                        check = true
                        break
                    }
                }
            }
        }
        if (check) return
        map["Status"] = if (Util.isTrue(providerData!!["OptedOut"]?.toString())) "Opted Out" else "Complete"
        map["Tax Credit Eligible"] = if (Util.isTrue(providerData["IsTaxCredit"]?.toString())) "Yes" else "No"
        // Keys are matched case-sensitively, so isCredit and IsTaxCredit must arrive with exactly
        // this casing.
        map["Credit Eligible"] = if (!Util.isTrue(providerData["isCredit"]?.toString())) "No" else "Yes"
        // A missing or empty TaxBreakGuid or ReturnCode becomes N/A. For example, ReturnCode ""
        // gives Return Code N/A.
        val guidTax = if (StringUtils.isNotEmpty(providerData["TaxBreakGuid"]?.toString())) providerData["TaxBreakGuid"].toString() else "N/A"
        map["Tax Break Id"] = guidTax
        map["Return Code"] = if (StringUtils.isNotEmpty(providerData["ReturnCode"]?.toString())) providerData["ReturnCode"].toString() else "N/A"
        val jsonTransform = JsonUtil.convertStringToJson(map)
        parent.fragment.submitWOTCData(item, task, jsonTransform)
    }
}
