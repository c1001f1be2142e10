/*
 * Shows a searchable list of imported leads as recipients and lets the user drop single leads from
 * it. newInstance packs the leads and the row indexes to ignore into the arguments, and onCreate
 * unpacks them. onViewCreated hides ignored leads, draws the rest and wires a search box that
 * filters the rows by name. Removing a row takes the lead out of the full list and records its row
 * index as ignored. It then reports both lists to the RecipientListener, which also handles back
 * on tablets.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.init.ImportedLead
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class RecipientsFragment : BaseFragment() {
    companion object {

        private const val IMPORT_LIST = "IMPORT_LIST"
        private const val IGNORE_LIST = "IGNORE_LIST"

        /**
         * Either list may be null; onCreate then falls back to an empty list for that key.
         */
        fun newInstance(
            list: ArrayList<ImportedLead>?,
            listIgnore: ArrayList<Long>?
        ): RecipientsFragment {
            val args = Bundle()
            args.putParcelableArrayList(IMPORT_LIST, list)
            args.putSerializable(IGNORE_LIST, listIgnore)
            val fragment = RecipientsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives deletions and, on tablets, back presses; it stays null until setRecipientListener
     * is called, and every call on it is skipped while it is null.
     */
    private var mRecipientListener: RecipientListener? = null

    /**
     * Full list of visible leads; searches filter a copy of it, while removals edit this list
     * itself.
     */
    private var mImportedLeads: ArrayList<ImportedLead> = ArrayList()
    /**
     * Row indexes of leads the user removed; passed back through the listener so they stay hidden
     * next time.
     */
    private var mIgnores: ArrayList<Long> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            if (args.containsKey(IMPORT_LIST)) {
                // A missing key leaves the empty default, and a null stored value also gives an
                // empty list.
                mImportedLeads = args.getParcelableArrayList<ImportedLead>(IMPORT_LIST) ?: ArrayList()
            }

            if (args.containsKey(IGNORE_LIST)) {
                // The safe cast turns a value of any other type into an empty list rather than
                // throwing.
                mIgnores = (args.getSerializable(IGNORE_LIST) as? ArrayList<Long>) ?: ArrayList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_recipients, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName)?.apply {
            this.text = ActivityUtil.getString(activity, R.string.recipient_list)
        }

        view.findViewById<RelativeLayout>(R.id.llRightAppBarMenu)?.apply {
            this.visibility = View.GONE
        }

        view.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.apply {
            this.hint = ActivityUtil.getString(activity, R.string.search_candidates)
        }

        view.findViewById<TextViewSemiBoldCustomView>(R.id.tvRecipientsCandidates)?.apply {
            this.text = if (mImportedLeads.size < 10) {
                "${mImportedLeads.size} ${ActivityUtil.getString(activity, R.string.candidate)}"
            } else {
                "${mImportedLeads.size} ${ActivityUtil.getString(activity, R.string.candidates)}"
            }
        }

        // Drops leads whose rowIndex is in mIgnores; a null rowIndex is tested as -1. Example:
        // rowIndexes 3, 5 and null with ignores [5] keep 3 and null. The result is a new list, so
        // the list read from the arguments is not edited by later removals.
        mImportedLeads =
            ArrayList(mImportedLeads.filter { !mIgnores.contains(it.rowIndex ?: -1) })
        addImportList(mImportedLeads)

        view.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val keyWord = charSequence.toString()
                    // Blank or whitespace-only text hides the clear icon; afterTextChanged runs
                    // after this and sets the final visibility.
                    if (StringUtils.isEmpty(keyWord.trim())) {
                        requireView().findViewById<ImageView>(R.id.imgSearchClear)
                            ?.apply {
                                visibility = View.INVISIBLE
                            }
                    } else {
                        requireView().findViewById<ImageView>(R.id.imgSearchClear)
                            ?.apply {
                                visibility = View.VISIBLE
                            }
                    }
                }

                override fun afterTextChanged(charSequence: Editable) {
                    val keyWord = charSequence.toString()
                    val listResult: ArrayList<ImportedLead> = ArrayList()
                    for (leads in mImportedLeads) {
                        // Case-insensitive substring match on name. An empty keyword matches every
                        // lead with a name, and leads whose name is null never match, not even
                        // then.
                        if (leads.name?.contains(keyWord, true) == true) {
                            listResult.add(leads)
                        }
                    }
                    addImportList(listResult)
                    // Unlike onTextChanged this does not trim, so text of only spaces leaves the
                    // icon visible.
                    if (StringUtils.isEmpty(keyWord)) {
                        requireView().findViewById<ImageView>(R.id.imgSearchClear)
                            ?.apply {
                                visibility = View.GONE
                            }
                    } else {
                        requireView().findViewById<ImageView>(R.id.imgSearchClear)
                            ?.apply {
                                visibility = View.VISIBLE
                            }
                    }

                }
            })
        }
    }

    @OnClick(R.id.imgBack)
    @Optional
    fun backClick() {
        back()
    }

    @OnClick(R.id.imgSearchClear)
    @Optional
    fun addNewCampaign() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.apply {
            this.text?.clear()
        }
    }

    /**
     * Rebuilds the rows from scratch for the given list, which may be the full list or a search
     * result, and updates the count label to match it.
     */
    private fun addImportList(list: ArrayList<ImportedLead>) {
        // Old rows are removed first so that repeated calls do not stack duplicates.
        requireView().findViewById<LinearLayout>(R.id.llRecipients)?.removeAllViews()
        for (item in list) {
            val layoutInflater = ViewUtil.getLayoutInflaterFragment(this)
            // Inflated without a parent; ViewUtil.addView attaches it to the container below.
            val eachLayout = layoutInflater?.inflate(R.layout.item_interview, null)
            val tvInterViewerNamePhoto =
                eachLayout?.findViewById<View>(R.id.tvInterViewerNamePhoto) as? TextView
            val tvInterViewerName =
                eachLayout?.findViewById<View>(R.id.tvInterviewerName) as? TextView
            val tvInterViewerGroup =
                eachLayout?.findViewById<View>(R.id.tvInterviewerGroup) as? TextView
            val llInterViewerNamePhoto =
                eachLayout?.findViewById<View>(R.id.llInterViewerNamePhoto) as? LinearLayout
            val llRemoveInterviewer =
                eachLayout?.findViewById<View>(R.id.llRemoveInterviewer) as? LinearLayout
            tvInterViewerNamePhoto?.apply {
                this.text = item.shortName
            }
            tvInterViewerName?.apply {
                this.text = item.name
            }
            Util.checkNullSetText(tvInterViewerGroup, item.email)
            llInterViewerNamePhoto?.apply {
                this.setBackgroundResource(R.drawable.bg_circle)
            }
            llRemoveInterviewer?.apply {
                this.setOnClickListener {
                    // The shown list may be a search result, so look the lead up in the full list
                    val index = mImportedLeads.indexOf(item)
                    // indexOf returns -1 when the lead is no longer in the full list, so nothing
                    // is removed; the listener is still notified and the rows are redrawn.
                    if (index in 0..mImportedLeads.size - 1 && mImportedLeads.size > 0) {
                        mImportedLeads.removeAt(index)
                        // A null rowIndex is never recorded, and an index already present is not
                        // added twice.
                        if (!mIgnores.contains(item.rowIndex)) {
                            item.rowIndex?.let { rowIndex -> mIgnores.add(rowIndex) }
                        }
                    }
                    // The listener gets the fragment's own two list objects, not copies.
                    mRecipientListener?.deleteRecipient(mImportedLeads, mIgnores)
                    // Redraws from the full list, so the rows no longer follow any search text
                    // still in the box.
                    addImportList(mImportedLeads)
                }
            }
            ViewUtil.addView(requireView().findViewById(R.id.llRecipients), eachLayout)
        }
        setCountCandidates(list)
    }

    private fun setCountCandidates(list: ArrayList<ImportedLead>) {
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvRecipientsCandidates)
            ?.apply {
                // Fewer than two gives the singular word: 0 and 1 show "candidate", 2 and more
                // show "candidates".
                this.text = if (list.size < 2) {
                    "${list.size} ${ActivityUtil.getString(activity, R.string.candidate)}"
                } else {
                    "${list.size} ${ActivityUtil.getString(activity, R.string.candidates)}"
                }
            }
    }

    private fun back() {
        // On tablets the listener handles going back; elsewhere the activity's own back handling
        // runs.
        if (isTablet) {
            mRecipientListener?.back()
        } else {
            activity?.onBackPressed()
        }
    }

    fun setRecipientListener(recipientListener: RecipientListener) {
        this.mRecipientListener = recipientListener
    }

    interface RecipientListener {
        fun back()
        /**
         * Receives the remaining leads and the row indexes now ignored, after each removal.
         */
        fun deleteRecipient(list: ArrayList<ImportedLead>, listIndex: ArrayList<Long>)
    }

}
