/*
 * Shows a bottom sheet that lists actions as rows, and passes the tapped action to a listener. The
 * form item and action type come from arguments read in onCreate, and init() builds the rows from
 * them once the view exists. EDIT builds the list from the form item, and DOWNLOAD uses the
 * download form types. Any other type, or no type, shows only the title and no rows. The listener
 * is kept only in a field, so it must be set through setActionListener on each instance.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.databinding.FragmentTabBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.viewBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

class BaseActionFragment : BottomSheetFragment() {
	/**
	 * Bound lazily through the viewBinding delegate, so it is usable only after onCreateView has
	 * returned the inflated view.
	 */
	private val binding: FragmentTabBinding by viewBinding(FragmentTabBinding::bind)

	private var viewGroup: ViewGroup? = null

	private var actionListener: ActionListener? = null
	private var actionType: ActionType? = null
	private var formItem: Item? = null

	interface ActionListener {
		fun onActionClick(commonObject: CommonObject?)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val bundle = arguments
		if (bundle != null) {
			if (bundle.containsKey(FORM_ITEM)) {
				// The safe casts leave the field null if the stored value is of another type.
				formItem = bundle.getSerializable(FORM_ITEM) as? Item
			}
			if (bundle.containsKey(ACTION_TYPE)) {
				actionType = bundle.getSerializable(ACTION_TYPE) as? ActionType
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_tab, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// init() runs only on a first creation. When the fragment is restored from saved state,
		// rows are not rebuilt here.
		if (savedInstanceState == null) {
			init()
		}
	}

	/**
	 * Tapping the outer llAction area closes the sheet without reporting an action.
	 */
	private val onDismissListener = View.OnClickListener { dismiss() }

	private fun init() {
		binding.tvTitle.text = formItem?.name
		binding.tvTitle.visibility = View.VISIBLE
		binding.llTabList.removeAllViews()
		// The list stays empty for a null type, as with the no-argument newInstance(), so the loop
		// adds no rows.
		var listCommonObject: List<CommonObject> = mutableListOf()
		when (actionType) {
			ActionType.EDIT -> {
				listCommonObject = DefaultList.listFormActions(context, formItem)
			}
			ActionType.DOWNLOAD -> listCommonObject = DefaultList.listDownloadFormTypes(context)
			else -> {}
		}
		for (i in listCommonObject.indices) {
			val item = listCommonObject[i]
			val layoutInflaterFragment =
				ViewUtil.getLayoutInflaterFragment(this@BaseActionFragment)
			val view = layoutInflaterFragment?.inflate(R.layout.item_segment_action, viewGroup)
			val imgIcon = view?.findViewById<ImageView?>(R.id.imgItemSegmentActionIcon)
			val tvName = view?.findViewById<TextView?>(R.id.tvItemSegmentActionName)
			val viewLine = view?.findViewById<View?>(R.id.viewItemSegmentActionLine)
			val rlItemSegmentAction = view?.findViewById<RelativeLayout?>(R.id.rlItemSegmentAction)
			if (imgIcon != null) {
				imgIcon.setImageResource(item.icon)
			}
			ActivityUtil.fillColorImageView(context, imgIcon, R.color.colorText)
			if (item.type != AppParams.TypeTab.RESUME.ordinal && item.type != AppParams.TypeTab.NOTE.ordinal) {
				ActivityUtil.fillColorImageView(context, imgIcon, R.color.colorText)
			}
			val context = this.context
			if (context != null) {
				// Only the first row gets the top-rounded background and every later row is plain
				// white. The last row hides its divider. For three actions: row 0 is rounded with
				// a line, row 1 is white with a line, and row 2 is white with no line. A single
				// action is rounded with no line.
				if (i == 0) {
					ImageUtil.setDrawable(
						context,
						R.drawable.bg_top_radius_white_no_padding,
						rlItemSegmentAction
					)
				} else {
					rlItemSegmentAction?.setBackgroundColor(
						ImageUtil.getColor(
							context,
							R.color.colorWhite
						)
					)
				}
			}
			tvName?.text = item.name
			if (i == listCommonObject.size - 1) {
				viewLine?.visibility = View.GONE
			} else {
				viewLine?.visibility = View.VISIBLE
			}
			view?.setOnClickListener(object : View.OnClickListener {
				// The sheet is dismissed before the listener is told, and the listener gets the
				// CommonObject behind the tapped row.
				override fun onClick(v: View?) {
					dismiss()
					if (actionListener != null) {
						actionListener!!.onActionClick(item)
					}
				}
			})
			ViewUtil.addView(binding.llTabList, view)
		}
		binding.llAction.setOnClickListener(onDismissListener)
	}

	/**
	 * Not stored in the arguments, so a recreated instance has no listener until this is called
	 * again.
	 */
	fun setActionListener(actionListener: ActionListener?) {
		this.actionListener = actionListener
	}

	enum class ActionType {
		DOWNLOAD, EDIT
	}

	companion object {
		private const val ACTION_TYPE = "ACTION_TYPE"
		private const val FORM_ITEM = "FORM_ITEM"

		fun newInstance(): BaseActionFragment {
			return BaseActionFragment()
		}

		fun newInstance(type: ActionType): BaseActionFragment {
			val fragment = BaseActionFragment()
			val bundle = Bundle()
			bundle.putSerializable(ACTION_TYPE, type)
			fragment.arguments = bundle
			return fragment
		}

		/**
		 * Choosing a form item always implies EDIT, so init() builds the list from that item
		 * through DefaultList.listFormActions.
		 */
		fun newInstance(item: Item?): BaseActionFragment {
			val fragment = BaseActionFragment()
			val bundle = Bundle()
			bundle.putSerializable(FORM_ITEM, item)
			bundle.putSerializable(ACTION_TYPE, ActionType.EDIT)
			fragment.arguments = bundle
			return fragment
		}
	}
}
