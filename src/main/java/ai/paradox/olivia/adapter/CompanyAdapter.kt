/*
 * Lists companies in a RecyclerView through a ListAdapter that diffs with Company.DIFF_CALLBACK.
 * On construction and in setDataChange, the current company is moved to the top of the given list,
 * each entry is cloned, and the copies are submitted, so later edits to the caller's objects do
 * not reach items already diffed. Rows show the current company in bold, color the others by their
 * hasPermission flag, and pass clicks to the ItemClickListener only when that flag reads true.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife

class CompanyAdapter constructor(listCompany: MutableList<Company>, private val mContext: Context, currentCompany: Company?) : ListAdapter<Company, CompanyAdapter.MenuViewHolder>(Company.DIFF_CALLBACK) {

    private var mClickListener: ItemClickListener? = null
    /**
     * Read by onBindViewHolder to choose the highlighted row; only setDataChange changes it, not a
     * bare submitList call.
     */
    private var mCurrentCompany: Company? = currentCompany

    init {
        val newList = cloneList(addSelectedCompanyToTop(currentCompany, listCompany))
        submitList(newList)
    }

    fun setDataChange(listCompany: MutableList<Company>, currentCompany: Company?) {
        this.mCurrentCompany = currentCompany
        val newList = cloneList(addSelectedCompanyToTop(currentCompany, listCompany))
        submitList(newList)
    }

    /**
     * An entry whose clone() result is not a Company is skipped; for the others, a second clone()
     * call supplies the copy that is kept.
     */
    private fun cloneList(companies: MutableList<Company>): MutableList<Company> {
        val listClone = ArrayList<Company>(companies.size)

        companies.forEach { company ->
            val cloneCompany = company.clone() as? Company
            cloneCompany?.let {
                listClone.add(company.clone() as Company)
            }
        }

        return listClone
    }

    /**
     * Wraps the list in a new ArrayList so the differ holds its own list instance; null is passed
     * through unchanged.
     */
    override fun submitList(list: MutableList<Company>?) {
        val newList = list?.let { ArrayList(it) }
        super.submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val menu = LayoutInflater.from(parent.context).inflate(R.layout.item_company, parent, false)
        return MenuViewHolder(menu)
    }

    /**
     * Reorders listCompany in place and returns it. A match needs an equal id and an equal,
     * non-null name, and the first match moves to index 0. Example: ids [3, 7, 9] with current id
     * 7 and the same name become [7, 3, 9]. The move happens only when item.id is non-null.
     */
    private fun addSelectedCompanyToTop(currentCompany: Company?, listCompany: MutableList<Company>): MutableList<Company> {
        var item = Company()
        var index = 0
        if (listCompany.size > 0) {
            if (currentCompany != null) {
                for (position in listCompany.indices) {
                    val company = listCompany[position]
                    if (company.id == currentCompany.id) {
                        if (company.name != null && company.name.equals(currentCompany.name)) {
                            item = company
                            index = position
                            break
                        }
                    }
                }
            }
            if (item.id != null) {
                val id = item.id?.toLong()
                if (id != null) {
                    listCompany.removeAt(index)
                    listCompany.add(0, item)
                }
            }
        }
        return listCompany
    }

    override fun onBindViewHolder(holder: MenuViewHolder, positionSelected: Int) {
        val position = holder.layoutPosition
        // Guards against a holder position outside the current list, such as RecyclerView's -1
        // when the row has no layout position.
        if (currentList.isNotEmpty() && position >= 0 && position < itemCount) {
            // hasPermission is turned into a string (empty when null) for Util.isTrue; the result
            // decides the text color and whether the icon shows.
            val isSpamAccount = Util.isTrue("${currentList[position].hasPermission ?: ""}")

            if (holder.mTvCompanyname != null) {
                holder.mTvCompanyname?.text = currentList[position].accountName

            }
            // The match is by id only, unlike addSelectedCompanyToTop, which also compares names.
            if (mCurrentCompany?.id == currentList[position].id) {
                if (holder.mTvCompanyname != null) {
                    holder.mTvCompanyname?.setTextColor(ContextCompat.getColor(mContext, R.color.colorMenuInbox))
                }
                if (holder.mTvCompanyname != null) {
                    holder.mTvCompanyname?.setTypeface(Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Bold.ttf"), Typeface.BOLD)
                }
                // The current company never shows the permission icon, whatever its flag.
                holder.imgCompanyPermission?.visibility = View.GONE
            } else {
                // Both branches below end with the regular font, which undoes the bold left on a
                // recycled holder.
                if (isSpamAccount) {
                    holder.imgCompanyPermission?.visibility = View.GONE
                    if (holder.mTvCompanyname != null) {
                        holder.mTvCompanyname?.setTextColor(ContextCompat.getColor(mContext, R.color.colorMenuSpam))
                    }
                } else {
                    if (holder.mTvCompanyname != null) {
                        holder.mTvCompanyname?.setTextColor(ContextCompat.getColor(mContext, R.color.colorNoChat))
                    }
                    // The icon is tinted with the same color as the muted name before it is shown.
                    ActivityUtil.fillColorImageView(mContext, holder.imgCompanyPermission, R.color.colorNoChat)
                    holder.imgCompanyPermission?.visibility = View.VISIBLE
                }

                if (holder.mTvCompanyname != null) {
                    holder.mTvCompanyname?.setTypeface(Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Regular.ttf"), Typeface.NORMAL)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Ids are row positions, so they shift whenever the submitted order changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * Declared inner so the click handler can read the adapter's currentList and mClickListener.
     */
    inner class MenuViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        @BindView(R.id.tvCompanyName)
        @JvmField
        var mTvCompanyname: TextView? = null

        @BindView(R.id.imgCompanyPermission)
        @JvmField
        var imgCompanyPermission: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
            v.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = layoutPosition
            // The position is checked against currentList before reading, because the row may be
            // mid-layout or the list may have changed.
            if (Util.checkPositionInList(position, currentList)) {
                val company = currentList[position]
                val isSpamAccount = Util.isTrue(company.hasPermission?.toString())
                // Clicks on rows whose flag is not true, or on any row while no listener is set,
                // do nothing.
                if (isSpamAccount) if (mClickListener != null) mClickListener?.onItemCompanyMenuClick(view, company)
            }
        }
    }

    /**
     * Receives the clicked row view and the company from currentList at that row.
     */
    interface ItemClickListener {
        fun onItemCompanyMenuClick(view: View, company: Company)
    }

}
