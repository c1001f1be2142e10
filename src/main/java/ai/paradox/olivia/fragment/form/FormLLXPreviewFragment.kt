/*
 * Shows a review dialog of form items passed in as arguments and lets the user submit or close it.
 * onCreate reads the item list, then onViewCreated runs init, which sets up the toolbar and calls
 * updateFormLLXView to filter the items and attach them to the recycler through FormLLXAdapter.
 * The adapter's callbacks write isErrorValues, which the submit button checks, and report edits
 * made in preview through autoSave. The caller receives results only if it has registered a
 * listener with setFormLLXPreviewListener.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormLLXAdapter
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.dialog.FullCenterDialogFragment
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.stickyheader.StickyHeadersLinearLayoutManager
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Form LLX preview fragment class
 */
class FormLLXPreviewFragment : FullCenterDialogFragment() {

	/**
	 * Starts as the argument list and is replaced by the filtered list in updateFormLLXView;
	 * autoSave reads and changes this same list.
	 */
	private var items = ArrayList<Item>()
	/**
	 * Written only by the adapter's setErrorValues callback; while it is true the submit button
	 * does nothing.
	 */
	private var isErrorValues = false

	private var formLLXPreviewAdapter: FormLLXAdapter? = null
	private var linearLayoutManager: StickyHeadersLinearLayoutManager<FormLLXAdapter>? = null

	private var formLLXPreviewListener: FormLLXPreviewListener? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = arguments
		// With the no-argument newInstance there is no ITEMS key, so items stays empty and the
		// preview shows no rows.
		if (args != null && args.containsKey(ITEMS)) {
			items = args.getParcelableArrayList(ITEMS) ?: ArrayList()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_form_llx_preview, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		init()
	}

	override fun onResume() {
		super.onResume()

		val activity: Activity? = activity
		val screenName = this::class.java.simpleName
		TrackingUtil.setCurrentScreen(activity, screenName)
	}

	/////////////////////////
	/// FORM LLX PREVIEW ///
	///////////////////////

	/**
	 * Initialise preview ui
	 */
	private fun init() {
		//		Set title in toolbar
		val tvActionBarTabHireTitle = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTabHireTitle)
		tvActionBarTabHireTitle?.text = ActivityUtil.getString(context, R.string.review)
		//		Hide action in toolbar
		val actionView = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
		actionView?.visibility = View.GONE
		//		Update button close
		val btnActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
		btnActionBarClose?.setImageResource(R.drawable.remove)
		//		Show form to preview
		updateFormLLXView()
		//		Set button click submit
		val tvFormLLXSubmit = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXReviewSubmit)
		tvFormLLXSubmit?.setOnClickListener {

			// On success the listener gets a null item with isSuccess true, and only then does the
			// dialog close.
			if (!isErrorValues) {
				formLLXPreviewListener?.editView(null, true)
				back()
			}
		}
		//		Set button click close
		btnActionBarClose?.setOnClickListener {
			back()
		}
	}

	/**
	 * @desc Display the review form
	 */
	private fun updateFormLLXView() {

		// Each matching item overwrites indexDate, so only the last one is kept; if items 3 and 7
		// both match, indexDate becomes 7 and only item 7 is removed.
		var indexDate = -1
		items.forEachIndexed { index, item ->
			if (item.isExperience() && item.isDate()) {
				// The match on "end" ignores case, so a name like "EndDate" counts; a null name
				// never matches.
				if (item.name?.contains("end", true) == true) {
					if (item.isCurrentWork) indexDate = index
				}
			}
		}

		// indexDate is still -1 when nothing matched, and removeAt runs only if this check accepts
		// the index.
		if (Util.checkPositionInList(indexDate, items)) {
			items.removeAt(indexDate)
		}

		// Drops TEXT and ADD_MORE sections, checkbox items and hidden items; the result is cast
		// back to ArrayList so later calls can keep changing it.
		items = items.filter { it.typeSection() != AppParams.SectionForm.TEXT.ordinal && it.typeSection() != AppParams.SectionForm.ADD_MORE.ordinal && !it.isCheckBox && !it.isHide } as ArrayList<Item>

		// On later calls the existing adapter gets the new list instead of a new adapter being
		// built.
		if (formLLXPreviewAdapter != null) {
			formLLXPreviewAdapter?.notifyDataChanged(items)
		} else {
			context?.let {
				formLLXPreviewAdapter = FormLLXAdapter(it, items, true, true, ArrayList())
				formLLXPreviewAdapter?.setFormLLXListener(object : FormLLXAdapter.FormLLXListener {
					override fun updateList(item: MutableList<Item>) {}
					override fun updateFormView(item: Item) {}
					override fun setErrorValues(errorValues: Boolean) {
						// This is the only place the submit gate is updated, so its value depends
						// on the adapter's validation.
						isErrorValues = errorValues
					}
					override fun viewDoc(position: Int, url: String, isFillFormLLX: Boolean, task: Task?) {}
					override fun updateProgress(position: Int, item: Item) {}
					override fun autoSave(item: Item) {
						//											If the required fields are entered
						val errorRequiredField = FormLLXFragment.errorRequiredField(context, items, item, ArrayList()) <= 0
						if (errorRequiredField) {
							//												Update the isEditing boolean of each field
							items.forEach { it.isEditing = false }
							//												Notify listener about the edited field
							formLLXPreviewListener?.editView(item, false)
							//												Update adapter
							formLLXPreviewAdapter?.setPreviewEdit(true)
							formLLXPreviewAdapter?.notifyDataChanged(items)
						}
					}

					override fun refresh() {}
				})
			}

			//			Set Layout manager recycler view
			linearLayoutManager = StickyHeadersLinearLayoutManager(context ?: return)
			val rCVFormLLXPreview = requireView().findViewById<RecyclerView>(R.id.rCVFormLLXPreview)
			rCVFormLLXPreview?.layoutManager = linearLayoutManager
			val rCVFormLLXPreviewAni = requireView().findViewById<RecyclerView>(R.id.rCVFormLLXPreview)
			rCVFormLLXPreviewAni?.animation = null
			val rCVFormLLXPreviewFixed = requireView().findViewById<RecyclerView>(R.id.rCVFormLLXPreview)
			rCVFormLLXPreviewFixed?.setHasFixedSize(true)
			val itemAnimator = (rCVFormLLXPreview?.itemAnimator as? SimpleItemAnimator)
			// Turns off change animations, so notifyDataChanged redraws edited rows in place.
			itemAnimator?.supportsChangeAnimations = false
			//			Set adapter recycler view
			val rCVFormLLXPreviewAdapter = requireView().findViewById<RecyclerView>(R.id.rCVFormLLXPreview)
			// The adapter is set last, after the layout manager and the animation settings are
			// already in place.
			rCVFormLLXPreviewAdapter?.adapter = formLLXPreviewAdapter
		}
	}

	/**
	 * @desc Back to current screen
	 */
	private fun back() {
		// isTablet comes from the base dialog class: on tablets the dialog is dismissed, elsewhere
		// the activity handles a back press.
		if (isTablet) {
			FragmentUtil.dismiss(this)
		} else activity?.onBackPressed()
	}

	/**
	 * @desc Set listener about review form llx fragment
	 * @param formLLXPreviewListener
	 */
	fun setFormLLXPreviewListener(formLLXPreviewListener: FormLLXPreviewListener?) {
		// Replaces any earlier listener; passing null turns off both the submit result and the
		// autoSave notifications.
		this.formLLXPreviewListener = formLLXPreviewListener
	}

	/**
	 * @desc Custom listener about review form llx fragment
	 */
	interface FormLLXPreviewListener {
		fun editView(item: Item?, isSuccess: Boolean)
	}

	companion object {
		private const val ITEMS = "ITEMS"

		private val TAG = FormLLXPreviewFragment::class.java.simpleName

		fun newInstance(): FormLLXPreviewFragment {
			return FormLLXPreviewFragment()
		}

		fun newInstance(list: ArrayList<Item>): FormLLXPreviewFragment {
			val fragment = FormLLXPreviewFragment()
			val args = Bundle()
			// Stored as a parcelable list under ITEMS, which onCreate reads back when the fragment
			// is created.
			args.putParcelableArrayList(ITEMS, list)
			fragment.arguments = args
			return fragment
		}
	}
}
