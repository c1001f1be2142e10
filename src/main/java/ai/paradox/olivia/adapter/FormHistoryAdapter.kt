/*
 * Shows a form's edit history, one row per FormHistory in the inherited dataList. Each row is
 * inflated from item_history and states the edited field's name, who made the edit, and its date
 * and time.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.model.form.history.FormHistory
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FormHistoryAdapter : BaseAdapter<FormHistory>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<FormHistory>.BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return FormHistoryHolder(itemView)
    }

    inner class FormHistoryHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind() {
            // layoutPosition is read at bind time, so the row shows the item at its current
            // position.
            val formHistory = dataList[layoutPosition]
            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvHistoryName).text = String.format(ActivityUtil.getString(itemView.context, R.string.edited_s), formHistory.getFieldName())
            // A null creation time is passed as an empty string to both date formatters. The user
            // name, date and time are joined with single spaces and put into the edited_by_s
            // template.
            itemView.findViewById<TextViewCustomView>(R.id.tvHistoryTime).text = String.format(ActivityUtil.getString(itemView.context, R.string.edited_by_s), formHistory.getUserName() + ' ' + DateParser.convertDateToStringTabOffer(itemView.context, formHistory.getCreatedAt() ?: "") + " " + DateParser.convertFormatTime(itemView.context, formHistory.getCreatedAt() ?: "", true))
        }
    }

}
