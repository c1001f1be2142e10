/*
 * Shows a searchable list of location nodes and reports the one the user taps. onCreate takes the
 * node list from the arguments bundle, and onViewCreated hands it to a NodesAdapter. Each
 * keystroke in the search field rebuilds a flattened, expanded list from that original list and
 * pushes it to the adapter. A tap closes the screen on phones and then calls the NodeListener
 * given through setNodeListener, if one was set.
 */
package ai.paradox.olivia.fragment.locationtree

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.NodesAdapter
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class NodesFragment : BaseFragment() {
    private var nodesAdapter: NodesAdapter? = null
    /**
     * This is the full unfiltered list; search always filters from here, not from what the adapter
     * currently shows.
     */
    private var nodes = arrayListOf<Node>()
    private var nodeListener: NodeListener? = null

    companion object {
        private val TAG = NodesFragment::class.java.simpleName
        private const val NODE = "NODE"
        private const val CURRENT_NODE = "CURRENT_NODE"

        fun newInstance() = NodesFragment()

        fun newInstance(list: ArrayList<Node>): NodesFragment {
            return NodesFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(NODE, list)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Without the NODE key, as with the no-argument newInstance, nodes stays an empty
            // list.
            if (this.containsKey(NODE)) {
                nodes = getParcelableArrayList(NODE) ?: arrayListOf()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nodes, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        run {
            requireView().findViewById<ImageView>(R.id.imgActionBarClose)?.setImageResource(R.drawable.ic_eft_black)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTitle)?.text = ActivityUtil.getString(context, R.string.select_location)
            // Must run after inflation, since it finds the search field through requireView.
            addEditTextSearchListener()
            val layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            nodesAdapter = NodesAdapter(
                context,
                nodes,
                object : NodesAdapter.NodeListener {
                    override fun nodeClick(node: Node) {
                        // back only pops on phones; nodeSelected is still called on tablets, and
                        // nothing is reported when no listener was set.
                        back()
                        (nodeListener)?.nodeSelected(node)
                    }
                })
            requireView().findViewById<RecyclerView>(R.id.rCVNodes)?.run {
                this.layoutManager = layoutManager
                adapter = nodesAdapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        }
    }

    @OnClick(R.id.imgSearchClearText)
    @Optional
    fun clearText() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.clear()
    }

    @OnClick(R.id.imgActionBarClose)
    @Optional
    fun backClick() = back()

    private fun back() {
        // Does nothing on tablets, so both the close icon and a node tap leave the screen open
        // there.
        if (!isTablet) {
            activity?.onBackPressed()
        }
    }

    private fun addEditTextSearchListener() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.run {
            clearFocus()
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val searchKey = s?.toString() ?: ""
                    // A node matches when its own name, a direct child's name or a grandchild's
                    // name contains the key, ignoring case; deeper descendants are not searched.
                    // An empty key matches every node with a non-null name.
                    val items = nodes.filter { node ->
                        var isContains = node.name?.contains(searchKey, ignoreCase = true) == true
                        if (!isContains) {
                            isContains =
                                node.childList.find { it.name?.contains(searchKey, ignoreCase = true) == true } != null
                        }
                        if (!isContains) {
                            isContains = node.childList.flatMap { it.childList }.find { it.name?.contains(searchKey, ignoreCase = true) == true } != null
                        }
                        isContains
                    }.toMutableList()
                    // Each matched node is followed by its children, and each child by its own
                    // children, all flagged expanded. Example: the key "ab" against a root Main
                    // with child Abbey matches Main through Abbey, giving Main, Abbey, then
                    // Abbey's children.
                    val rs = arrayListOf<Node>()
                    items.forEach {node ->
                        if (!rs.contains(node)) {
                            rs.add(node)
                            arrayListOf<Node>().run {
                                if (!node.childList.contains(node)) {
                                    addAll(node.childList.flatMap {
                                        // isExpanded is set on the shared Node objects, so it
                                        // stays set after the search key changes.
                                        it.isExpanded = true
                                        arrayListOf<Node>().run {
                                            add(it)
                                            addAll(it.childList.map { node1 -> node1.isExpanded = true; node1 })
                                            this
                                        }
                                    })
                                }
                                rs.addAll(this)
                            }
                        }
                    }
                    nodesAdapter?.notifyDataChange(rs)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    /**
     * Must be called for taps to be reported; with null, taps only close the screen.
     */
    fun setNodeListener(nodeListener: NodeListener?) {
        this.nodeListener = nodeListener
    }

    interface NodeListener {
        fun nodeSelected(node: Node)
    }
}
