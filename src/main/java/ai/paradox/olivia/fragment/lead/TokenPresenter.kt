/*
 * Provides the popup for an autocomplete field, listing CommonObject names in a RecyclerView. The
 * library creates the adapter through instantiateAdapter and calls onQuery as the user types;
 * onQuery filters the list and hands the result to the adapter. Tapping a row passes the chosen
 * object to dispatchClick. Calling setData replaces the source list but shows nothing new until
 * the next onQuery.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.model.CommonObject

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.otaliastudios.autocomplete.AutocompletePresenter
import com.otaliastudios.autocomplete.RecyclerViewPresenter

import java.util.Locale

class TokenPresenter(context: Context, private var list: List<CommonObject>, private val ableQuery: Boolean) : RecyclerViewPresenter<CommonObject>(context) {
    private var adapter: Adapter? = null

    fun setData(list: List<CommonObject>) {
        this.list = list
    }

    override fun getPopupDimensions(): AutocompletePresenter.PopupDimensions {
        val dims = AutocompletePresenter.PopupDimensions()
        // The popup is 600 wide, and its height follows its content.
        dims.width = 600
        dims.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return dims
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        // A reference is kept so onQuery can push results. Before this runs, the adapter calls in
        // onQuery are skipped.
        val adapter = Adapter()
        this.adapter = adapter
        return adapter
    }

    override fun onQuery(querySearch: CharSequence?) {
        // A null query returns at once and leaves the shown rows unchanged.
        val query = querySearch?.toString() ?: return
        // Filter by case-insensitive name match only when querying is enabled
        var filteredSearch = if (!TextUtils.isEmpty(query) && ableQuery) {
            list.filter {
                // Names are matched as lowercase substrings. For example, the query "Ab" keeps
                // "Lab Corp", and a null name never matches. When the query is empty or ableQuery
                // is false, the whole list is shown.
                it.name?.toLowerCase(Locale.ROOT)?.contains(query.toLowerCase(Locale.ROOT), ignoreCase = true) ?: false
            }
        } else {
            list
        }
        this.adapter?.setData(filteredSearch)
        this.adapter?.notifyDataSetChanged()
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        private var data: List<CommonObject>? = null

        fun setData(data: List<CommonObject>?) {
            this.data = data
        }

        override fun getItemCount(): Int {
            // A null or empty list both give zero rows, so onBindViewHolder's data!! is reached
            // only with items present.
            return if (isEmpty) 0 else data!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val v = LayoutInflater.from(context).inflate(R.layout.item_company, parent, false)
            return Holder(v)
        }

        private val isEmpty: Boolean
            get() = data == null || data!!.isEmpty()

        override fun onBindViewHolder(holder: Holder, position: Int) {
            if (!isEmpty) {
                val obj = data!![position]
                holder.tvCompanyName.text = obj.name

                // The item_company layout is reused here, and its permission icon is always hidden
                // for tokens.
                holder.imgCompanyPermission.visibility = View.GONE

                // The tap is passed on to the autocomplete library's click callback with the bound
                // object.
                holder.root.setOnClickListener { dispatchClick(obj) }
            }
        }

        internal inner class Holder(val root: View) : RecyclerView.ViewHolder(root) {
            val tvCompanyName: TextView
            val imgCompanyPermission: ImageView

            init {
                tvCompanyName = itemView.findViewById(R.id.tvCompanyName)
                imgCompanyPermission = itemView.findViewById(R.id.imgCompanyPermission)
            }

        }
    }
}
