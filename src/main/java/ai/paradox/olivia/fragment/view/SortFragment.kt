/*
 * Shows a bottom sheet of sort options and saves the chosen order on the server. A sort type
 * passed to newInstance is read back in onCreate, and onViewCreated uses it to load the options
 * from DefaultList and draw one row per option. Tapping a row marks only that option as selected,
 * redraws the rows, and sends company, folder and order type through CandidateViewModel. When the
 * response is non-null, the listener set through setSortListener gets the chosen option and the
 * sheet closes.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.SortObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.fragment_sort.*

class SortFragment : BottomSheetFragment() {

    // Called only after the server update returns a non-null response; if it was never set, a
    // successful update only closes the sheet.
    private var mSortListener: SortListener? = null
    // Read from the arguments in onCreate and passed to DefaultList.listSort to pick the options;
    // stays 0 when the argument is missing.
    private var mSortType: Int = 0
    // Holds the selection: each isSelect flag decides whether that row shows a check mark.
    private var mListSort: MutableList<SortObject> = arrayListOf()
    // Created on the first selection and scoped to this fragment through ViewModelProvider(this).
    private var candidateViewModel: CandidateViewModel? = null

    companion object {
        private val TAG = SortFragment::class.java.simpleName
        private const val SORT_TYPE = "SORT_TYPE"
        /**
         * The type goes into the arguments bundle so that onCreate can read it again when the
         * fragment is recreated.
         */
        fun newInstance(type: Int): SortFragment {
            val fragment = SortFragment()
            val bundle = Bundle()
            bundle.putInt(SORT_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey(SORT_TYPE)) {
            mSortType = arguments!!.getInt(SORT_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sort, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.setVectorForPreLollipopTextView(tvActionSortTitle, R.drawable.ic_sort_start,
                context,
                AppParams.Direction.LEFT.ordinal,
                NumberUtil.dp(context, 20f), true)
        // Reloaded from DefaultList each time the view is created, so the starting check marks
        // come from DefaultList.
        mListSort = DefaultList.listSort(context, mSortType).toMutableList()
        addViewSort()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    @Optional
    @OnClick(R.id.imgBtnClose)
    fun closeSlideBanner() {
        // The close button dismisses the sheet only on tablets.
        if (isTablet) {
            closeDialog()
        }
    }

    // Rebuilds the sort rows; called again after every selection change
    private fun addViewSort() {
        // Clearing first lets this method run again without adding the rows twice.
        llSort?.removeAllViews()
        for (i in mListSort.indices) {
            val sortItem = mListSort[i]
            val itemView = ViewUtil.getLayoutInflaterFragment(this@SortFragment)?.inflate(R.layout.item_sort, null)
            val imgSortIcon = itemView?.findViewById<View>(R.id.imgSortIcon) as? ImageView
            val imgSortCheck = itemView?.findViewById<View>(R.id.imgSortCheck) as? ImageView
            val tvSortTitle = itemView?.findViewById<View>(R.id.tvSortTitle) as? TextView
            val vSortLine = itemView?.findViewById<View>(R.id.vSortLine)
            imgSortIcon?.setImageResource(sortItem.icon)
            ActivityUtil.fillColorImageView(context, imgSortIcon, R.color.colorNoChat)
            tvSortTitle?.text = sortItem.name

            // The divider is hidden under the last row only; with 3 options, rows 0 and 1 show it
            // and row 2 does not.
            if (i == mListSort.size - 1) {
                vSortLine?.visibility = View.GONE
            } else {
                vSortLine?.visibility = View.VISIBLE
            }

            if (sortItem.isSelect) {
                imgSortCheck?.visibility = View.VISIBLE
            } else {
                imgSortCheck?.visibility = View.GONE
            }

            // The captured index i marks the tapped row after every flag is cleared, so exactly
            // one option is selected.
            itemView?.setOnClickListener { _ ->
                (0 until mListSort.size).forEach {
                    mListSort[it].isSelect = false
                }
                mListSort[i].isSelect = true
                // The rows are redrawn before the request is sent, so the new check mark shows
                // while loading.
                addViewSort()
                updateOrderSetting(sortItem)
            }
            ViewUtil.addView(llSort, itemView)
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun updateOrderSetting(sortItem: SortObject) {
        val context = mainActivity()
        context?.showLoading()

        val map = HashMap<String, Any>()
        // An empty string is sent when there is no current company.
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        // getSortFolder needs a context, so an empty folder is sent when the fragment has none.
        map["order_folder"] = if (this@SortFragment.context != null)WordUtils.getSortFolder(requireContext(),preferences())else ""
        map["order_type"] = sortItem.type
        val accessKey = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        val updateOrderSettingLiveData: Observer<JsonObject> = Observer { `object` ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                // A null response leaves the sheet open with the new selection still shown.
                `object`?.let {
                    mSortListener?.onItemSortClick(sortItem)
                    closeDialog()
                }
            }
        }
        // No request is sent when the headers are null.
        accessKey?.let {
            candidateViewModel!!.updateOrderSetting(it, map).observeForever(updateOrderSettingLiveData)
        }
    }

    fun setSortListener(sortListener: SortListener?) {
        this.mSortListener = sortListener
    }

    interface SortListener {
        fun onItemSortClick(sortObject: SortObject)
    }
}
