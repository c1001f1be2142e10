/*
 * Lists the segments passed to newInstance in a RecyclerView whose rows can be dragged up and
 * down. A drag starts from the adapter's startDragging callback, not from a long press. Save sends
 * the ids from the segments list, in that list's order, along with the company id. A successful
 * response shows a toast, reloads the main menu and dismisses the dialog. Close and Cancel dismiss
 * without saving.
 */
package ai.paradox.olivia.fragment.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SegmentReorderAdapter
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.SegmentViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject

/** Drag segments into a new order and save it (POST segments/reorder), then reload the menu. */
class SegmentReorderFragment : BaseDialogFragment() {

    /**
     * This list is handed to the adapter, and its ids are what applyFilter sends. A missing
     * argument leaves it empty.
     */
    private var segments: MutableList<SegmentDetail> = ArrayList()

    /**
     * Drag is allowed up and down. The swipe flags are 0, so no swipe is ever reported.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // A holder with no adapter position refuses the move.
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
            // moveItem inserts before its target index, so a downward step targets the row after.
            (recyclerView.adapter as? SegmentReorderAdapter)?.moveItem(from, if (to > from) to + 1 else to)
            // The RecyclerView is told the dragged and target positions as they are. Dragging row
            // 2 onto row 3 calls moveItem(2, 4) but notifyItemMoved(2, 3). Dragging up from 3 to 2
            // uses 3 and 2 in both calls.
            recyclerView.adapter?.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Long press is off, so a drag starts only when the adapter calls startDragging.
        override fun isLongPressDragEnabled(): Boolean = false
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        segments = arguments?.getParcelableArrayList(SEGMENTS) ?: ArrayList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_segment_reorder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.imgHeaderCEMFilter)?.setImageResource(R.drawable.ic_segment)
        view.findViewById<TextView>(R.id.tvHeaderCEMFilterTitle)?.text = ActivityUtil.getString(activity, R.string.manage_your_segments)
        view.findViewById<View>(R.id.imgHeaderCEMFilterClose)?.setOnClickListener { backClick() }
        view.findViewById<View>(R.id.tvActionButtonCancel)?.setOnClickListener { backClick() }
        view.findViewById<View>(R.id.tvActionButtonSave)?.setOnClickListener { applyFilter() }
        // If the layout has no rCVSegmentReorder, no adapter or drag helper is set up, but Save
        // still sends the segment ids.
        view.findViewById<RecyclerView>(R.id.rCVSegmentReorder)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = SegmentReorderAdapter(activity, segments, object : SegmentReorderAdapter.SegmentReorderListener {
                override fun startDragging(viewHolder: SegmentReorderAdapter.MainRecyclerViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                }
            })
            itemTouchHelper.attachToRecyclerView(it)
        }
    }

    fun applyFilter() {
        val data = HashMap<String, Any>()
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        // Segments with a null id are dropped. The ids go as one JSON string, not as a nested
        // array.
        data["ids"] = JsonUtil.toJson(segments.mapNotNull { it.id })
        preferences()?.headers?.let { headers ->
            ViewModelProvider(this)[SegmentViewModel::class.java].reorderSegment(headers, data)
                .observeForever(Observer<JsonObject> {
                    // Only a successful response while the dialog is still added shows the toast
                    // and closes the dialog. Otherwise the dialog stays open.
                    if (isAdded && JsonUtil.successJson(it)) {
                        Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.your_segments_were_reordered), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                        mainActivity()?.getDataMenu(false, false, false)
                        backClick()
                    }
                })
        }
    }

    fun backClick() {
        FragmentUtil.dismiss(this)
    }

    companion object {
        private const val SEGMENTS = "SEGMENTS"

        fun newInstance(segments: ArrayList<SegmentDetail>?): SegmentReorderFragment {
            val fragment = SegmentReorderFragment()
            fragment.arguments = Bundle().apply { putParcelableArrayList(SEGMENTS, segments) }
            return fragment
        }
    }
}
