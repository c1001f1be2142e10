/*
 * Dialog fragment that lists document ExtraData items for selection, with a search box that
 * filters them by name. The list comes from the arguments bundle in onCreate, and the adapter is
 * built once the view exists. A tap toggles isSelected on the item currently shown. Apply and
 * close both dismiss first, and apply then passes a copy of the full list, including choices made
 * under a filter, to the listener.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.OfferDocAdapter
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.offer.ExtraData
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class OfferDocsFragment : BaseDialogFragment() {
    companion object {
        private val TAG = OfferDocsFragment::class.java.simpleName
        private const val DOCS: String = "DOCS"

        fun newInstance(selected: ArrayList<ExtraData>?): OfferDocsFragment {
            val offerDocsFragment = OfferDocsFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(DOCS, selected)
            offerDocsFragment.arguments = bundle
            return offerDocsFragment
        }
    }

    /**
     * Tablets close through the listener's cancel, which for OfferDocViewListener hides the docs
     * container; other devices use the activity's back press.
     */
    private fun back() {
        if (isTablet) {
            offerDocsListener?.cancel()
        } else
            activity?.onBackPressed()
    }

    /**
     * Dismissal starts before the listener is called, and the list it receives is a new list
     * holding the same ExtraData objects.
     */
    @Optional
    @OnClick(R.id.btnApply)
    fun apply() {
        back()
        offerDocsListener?.apply(docs.toMutableList())
    }

    @Optional
    @OnClick(R.id.vClose, R.id.ivClose)
    fun clickBack() {
        back()
    }

    private var docsAdapter: OfferDocAdapter? = null
    /**
     * Holds the full list from the arguments; filtering never removes items from it, so selections
     * survive searches.
     */
    private var docs: MutableList<ExtraData> = ArrayList()
    /**
     * Null until the first search text change; after that it holds the filtered copy that adapter
     * positions refer to.
     */
    private var shownDocs: MutableList<ExtraData>? = null


    internal var offerDocsListener: OfferDocsListener? = null
    private var offerComponent: OfferComponent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null && bundle.containsKey(DOCS)) {
            // A null stored list, for example from newInstance(null), falls back to an empty list.
            docs = bundle.getParcelableArrayList<ExtraData>(DOCS) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_offer_docs, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        val imgHeaderCEMFilter: ImageView? = view?.findViewById(R.id.imgHeaderCEMFilter)
        if (imgHeaderCEMFilter != null) {
            imgHeaderCEMFilter.visibility = View.GONE
        }

        val tvHeaderCEMFilterTitle: TextViewSemiBoldCustomView? =
            view?.findViewById(R.id.tvHeaderCEMFilterTitle)
        if (tvHeaderCEMFilterTitle != null) {
            tvHeaderCEMFilterTitle.text =
                ActivityUtil.getString(context, R.string.document).replace(":", "")
        }

        val edtSearchInput: EditTextNormalView? = view?.findViewById(R.id.edtSearchInput)
        if (edtSearchInput != null) {
            edtSearchInput.hint =
                ActivityUtil.getString(context, R.string.search_documents)
        }

        // The adapter is built before the watcher is attached, so it exists when the first filter
        // runs.
        updateUI()

        if (edtSearchInput != null) {
            edtSearchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Case-insensitive substring match: empty text keeps every named doc, and docs
                    // with a null name are always dropped.
                    val newDocs = docs.filter {
                        it.name?.contains(s?.toString() ?: "", true) ?: false
                    }
                    // The filtered copy shares its ExtraData objects with docs, so toggles made
                    // while filtering also change the full list.
                    val shown = newDocs.toMutableList()
                    shownDocs = shown
                    docsAdapter?.setDataChange(shown)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    private fun updateUI() {
        // Reuses an existing adapter; only the first call builds it and wires up the RecyclerView.
        docsAdapter?.let {
            it.setDataChange(docs)
        }
            ?: run {
                docsAdapter = OfferDocAdapter(context, docs, object : OfferDocAdapter.OfferDocsListener {
                    override fun onItemDocClick(position: Int) {
                        // Positions index shownDocs once a search has run, otherwise the full
                        // list; after filtering to 2 items, position 1 is the second filtered doc.
                        val shown = shownDocs ?: docs
                        if (Util.checkPositionInList(position, shown)) {
                            // Flips true and false; a null isSelected becomes false.
                            shown[position].isSelected = shown[position].isSelected == false
                            docsAdapter?.setDataChange(shown)
                        }
                    }
                })
                docsAdapter?.setHasStableIds(true)

                // Without a context the adapter is created but never attached to the RecyclerView.
                context?.let {
                    val rCVCEMFilterJobsManager = WrapContentLinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                    view?.findViewById<RecyclerView>(R.id.rCVCEMFilterJobs)?.layoutManager = rCVCEMFilterJobsManager

                    view?.findViewById<RecyclerView>(R.id.rCVCEMFilterJobs)?.animation = null
                    val itemAnimator: RecyclerView.ItemAnimator? = view?.findViewById<RecyclerView>(R.id.rCVCEMFilterJobs)?.getItemAnimator()
                    // With change animations off, a toggled row is redrawn in place rather than
                    // cross-faded.
                    if (itemAnimator is SimpleItemAnimator) {
                        itemAnimator.setSupportsChangeAnimations(
                            false
                        )
                    }
                    if (itemAnimator is SimpleItemAnimator) {
                        itemAnimator.addDuration = 0
                    }

                    view?.findViewById<RecyclerView>(R.id.rCVCEMFilterJobs)?.adapter = docsAdapter
                }

            }
    }

    /**
     * With no listener set, apply passes nothing on, and on tablets back does not close the
     * dialog.
     */
    fun setOfferDocsListener(offerDocsListener: OfferDocsListener?) {
        this.offerDocsListener = offerDocsListener
    }

    interface OfferDocsListener {
        fun apply(docs: MutableList<ExtraData>)
        fun cancel()
    }

    override fun onResume() {
        super.onResume()
    }
}
