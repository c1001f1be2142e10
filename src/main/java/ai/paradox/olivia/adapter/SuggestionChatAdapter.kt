/*
 * Lists the chat suggestions of one Suggestion as rows showing a '#'-prefixed action name and a
 * message built from the suggestion's variables, highlighting the current search text in the name.
 * setDataChange swaps in a new Suggestion and search text and redraws every row, and row taps are
 * reported with their current layout position through OnItemClickListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidatedetail.Suggestion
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

class SuggestionChatAdapter(context: Context, suggestion: Suggestion?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mListener: OnItemClickListener? = null
    private var mSuggestion: Suggestion? = null
    private var mContext: Context? = null
    private var mCurrentPosition: Int = 0
    private var mTextSearch: String = ""
    private var mInboxType: Int = 0
    private var mIsTablet: Boolean = false

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    init {
        this.mSuggestion = suggestion
        this.mContext = context
    }

    fun setOnItemClick(onItemClick: OnItemClickListener) {
        this.mListener = onItemClick
    }

    /**
     * Rebinds all rows through notifyDataSetChanged; an empty textSearch turns highlighting off.
     */
    fun setDataChange(suggestion: Suggestion?, textSearch: String) {
        this.mSuggestion = suggestion
        this.mTextSearch = textSearch
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_suggestion, parent, false)
        val holder = ContentViewHolder(view)
        // The listener is set once per holder and reads layoutPosition at tap time, so it reports
        // the row the holder shows then, not the row it showed when created.
        holder.itemView.setOnClickListener {
            mListener?.onItemClick(view, holder.layoutPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionSelect: Int) {
        val position = holder.layoutPosition
        val suggestion = mSuggestion
        suggestion?.let {

            // Binding stops when the suggestion list does not cover the holder's position, which
            // leaves any earlier text in the views.
            if (!Util.checkPositionInList(position, it.list)) {
                return
            }

            val variablesMapMap = it.variablesMapMap
            val item = it.list!![position]

            val originString = "#" + item.suggestion
            // A non-empty search wraps the '#'-prefixed name in spans from
            // WordUtils.highlightText; otherwise the plain string is set.
            if (mTextSearch != "") {
                val text = WordUtils.highlightText(mContext, mTextSearch, "#" + item.suggestion)
                (holder as? ContentViewHolder)?.mTvSuggestionAction?.setText(text, TextView.BufferType.SPANNABLE)
            } else {
                (holder as? ContentViewHolder)?.mTvSuggestionAction?.text = originString
            }

            var message = ""
            // Without a variables map the message stays empty; with one, item.text is filled in by
            // Util.valueSuggestion and then trimmed.
            variablesMapMap?.let { variablesMap->
                message = Util.valueSuggestion(variablesMap, item.text)
            }

            message = message.trim()

            Util.checkNullSetText((holder as? ContentViewHolder)?.mTvSuggestionMessage, message)
        }
    }

    override fun getItemCount(): Int {
        // A null Suggestion or null list counts as zero rows.
        return mSuggestion?.list?.size ?: 0
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField @BindView(R.id.tvSuggestionAction) var mTvSuggestionAction: TextView? = null
        @JvmField @BindView(R.id.tvSuggestionMessage) var mTvSuggestionMessage: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
