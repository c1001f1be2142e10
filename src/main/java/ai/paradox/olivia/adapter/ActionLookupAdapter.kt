/*
 * Shows a list of ActionLookupObject entries as cards, each with its text, image resource and card
 * background colour resource. The RecyclerView calls onCreateViewHolder to inflate
 * item_action_lookup and cache its views, then onBindViewHolder to fill them by the holder's
 * layout position. setDataChange swaps in a whole new list and redraws every row. Taps go from
 * each holder's click handler to the ItemClickListener given to setClickListener, along with the
 * tapped position.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.ActionLookupObject
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

class ActionLookupAdapter constructor(private val mContext: Context, private var mData: List<ActionLookupObject>?) : RecyclerView.Adapter<ActionLookupAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Replaces the adapter data and refreshes the list
     */
    fun setDataChange(data: List<ActionLookupObject>) {
        this.mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionLookupAdapter.ViewHolder {
        val view = mInflater.inflate(R.layout.item_action_lookup, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, positionA: Int) {
        val layoutPosition = holder.layoutPosition
        // Nothing is bound unless Util.checkPositionInList accepts the position for mData, which
        // guards the mData!! index below.
        if (Util.checkPositionInList(layoutPosition, mData)) {
            val actionLookupObject = mData!![layoutPosition]
            val text = actionLookupObject.text
            val image = actionLookupObject.image
            val color = actionLookupObject.color

            holder.mTvActionLookupName?.text = text
            // Rows with a nonzero idAction get white text. Others get back the colours saved when
            // the holder was created, because a recycled holder may still carry white from an
            // earlier row.
            if (actionLookupObject.idAction != 0) {
                holder.mTvActionLookupName?.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
            } else {
                holder.mDefaultTextColors?.let { holder.mTvActionLookupName?.setTextColor(it) }
            }
            holder.mImgActionLookupImage?.setImageResource(image)
            // color holds a colour resource id, so it is resolved through the context rather than
            // passed as an ARGB value.
            holder.mCardViewLookup?.setCardBackgroundColor(ContextCompat.getColor(mContext, color))
        }
    }


    override fun getItemCount(): Int {
        return mData!!.size
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvActionLookupName: TextView?
        val mImgActionLookupImage: ImageView?
        val mCardViewLookup: CardView?
        val mDefaultTextColors: ColorStateList?

        init {
            mTvActionLookupName = itemView.findViewById<TextViewCustomView>(R.id.tvActionLookupName)
            mImgActionLookupImage = itemView.findViewById(R.id.imgActionLookupImage)
            mCardViewLookup = itemView.findViewById(R.id.cVLookup)
            // This is read before any binding changes the text colour, so it keeps the layout's
            // own colours for restoring later.
            mDefaultTextColors = mTvActionLookupName?.textColors
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener { view ->
                val position = layoutPosition
                if (Util.checkPositionInList(position, mData)) {
                    mClickListener?.onItemActionLookupClick(view, position)
                }
            }
        }
    }

    /**
     * This stays null until setClickListener is called, and taps do nothing until then.
     */
    private var mClickListener: ItemClickListener? = null

    // implemented by the owner to respond to item click events
    interface ItemClickListener {
        fun onItemActionLookupClick(view: View, position: Int)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }
}
