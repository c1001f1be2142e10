/*
 * Lists question variable strings and, while a search is active, highlights the search text in
 * each one. setDataChange replaces the list and the search text together and redraws all rows. A
 * row tap hands that row's string to the listener set by setOnItemClick.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

class QuestVarAdapter(context: Context, list: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: List<String>? = list
    private var mListener: OnItemClickListener? = null
    private var mContext: Context? = null
    /**
     * An empty string means no search. Any other value, even a single space, turns on
     * highlighting.
     */
    private var mTextSearch = ""

    init {
        mContext = context
    }

    fun setOnItemClick(onItemClick: OnItemClickListener) {
        mListener = onItemClick
    }

    fun setDataChange(list: List<String>, textSearch: String) {
        mList = list
        mTextSearch = textSearch
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quest_var, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionS: Int) {
        // Uses the holder's layout position, not the positionS argument, and skips binding when
        // that position is out of range.
        val position = holder.layoutPosition
        if (mList != null && Util.checkPositionInList(position, mList)) {
            val questVar: CharSequence = mList!![position]
            val isSearch: Boolean = mTextSearch != ""
            if (isSearch) {
                // Highlights the search text inside the item
                val mark = WordUtils.highlightText(mContext!!, mTextSearch, questVar.toString())
                (holder as? ContentViewHolder)?.tvQuestVarMessage?.setText(mark, TextView.BufferType.SPANNABLE)
            } else {
                (holder as? ContentViewHolder)?.tvQuestVarMessage?.text = questVar.toString()
            }
            // position is fixed at bind time but checked again against the current mList on tap,
            // since setDataChange may have replaced the list in between. With no listener the tap
            // does nothing.
            holder.itemView.setOnClickListener {
                if (Util.checkPositionInList(position, mList)) {
                    mListener?.onItemQuestVarClick(mList!![position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows.
        return if (mList != null) mList!!.size else 0
    }

    interface OnItemClickListener {
        fun onItemQuestVarClick(text: String)
    }

    class ContentViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvQuestVarMessage)
        var tvQuestVarMessage: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
