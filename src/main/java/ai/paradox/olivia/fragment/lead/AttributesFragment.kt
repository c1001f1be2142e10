/*
 * Shows a candidate's attributes in a dialog with two tabs and a search box, and can export them
 * to a CSV file in the public Downloads folder. The CandidateDetail read in onCreate supplies the
 * id for the load that init starts. The load's observer fills candidateAttributes and calls
 * tabSelect, which filters by isStandard and hands a copy to updateUI to rebuild the rows. Search
 * text skips the tabs and filters every attribute by label. currentTab and candidateAttributes are
 * the state shared by the tabs, the search and the export.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.databinding.FragmentAttributeBinding
import ai.paradox.olivia.model.candidateattributes.CandidateAttribute
import ai.paradox.olivia.model.candidateattributes.CandidateAttributeInfo
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.viewBinding
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.File
import java.io.FileWriter
import java.io.IOException

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import org.apache.commons.lang.StringUtils

class AttributesFragment : BaseDialogBackupFragment() {

    /**
     * Binds to the fragment_attribute view that onCreateView inflates itself, rather than
     * inflating a layout of its own.
     */
    private val binding: FragmentAttributeBinding by viewBinding(FragmentAttributeBinding::bind)

    // Parameters
    private var candidateDetail: CandidateDetail? = null

    // UI
    private var currentTab = 0

    // Data Local
    private var candidateAttributes: MutableList<CandidateAttribute> = arrayListOf()

    // ViewModel
    private var candidateViewModel: CandidateViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CANDIDATE_DETAIL)) {
                // The safe cast leaves the field null instead of throwing when the stored value
                // has another type.
                candidateDetail = it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ViewUtil.slideFromRightDialog(activity, this@AttributesFragment)
        return inflater.inflate(R.layout.fragment_attribute, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        }
    }

    override fun onStart() {
        super.onStart()
        // Only tablets resize the window; on other devices the dialog keeps its existing size.
        if (isTablet) {
            // Wrap content width, full height on tablets
            dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun init() {
        binding.layoutAttributeSearch.edtSearchInput.hint = ActivityUtil.getString(context, R.string.search_attribute_name)
        binding.layoutAttributeTab.tvDetailTabName.text = ActivityUtil.getString(context, R.string.standard_attributes)
        binding.layoutAttributeTab.tvHistoryTabName.text = ActivityUtil.getString(context, R.string.custom_attributes)

        // The list stays empty, and nothing is drawn, until the load's observer runs.
        getCandidateAttributesByLead()
    }

    override fun onclickListener() {
        binding.layoutAttributeSearch.edtSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty query.
                val text = s?.toString() ?: StringUtils.EMPTY
                // A non-empty query hides the tab bar, since results no longer belong to one tab.
                if (StringUtils.isNotEmpty(text)) {
                    binding.layoutAttributeTab.root.visibility = View.GONE
                    binding.layoutAttributeSearch.imgSearchClear.visibility = View.VISIBLE
                } else {
                    binding.layoutAttributeTab.root.visibility = View.VISIBLE
                    binding.layoutAttributeSearch.imgSearchClear.visibility = View.GONE
                    tabSelect()
                    return
                }

                // Search matches across all attributes, not just the current tab, ignoring case;
                // attributes with a null label never match. An empty query shows the current tab
                // instead.
                updateUI(candidateAttributes.filter { it.label?.contains(text, true) == true }.toMutableList())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.layoutAttributeSearch.imgSearchClear.setOnClickListener {
            // Clearing fires afterTextChanged with empty text, which shows the tab bar again and
            // redraws the current tab.
            binding.layoutAttributeSearch.edtSearchInput.text?.clear()
        }

        binding.layoutAttributeTab.rlDetailTab.setOnClickListener {
            currentTab = 0
            tabSelect()
        }

        binding.layoutAttributeTab.rlHistoryTab.setOnClickListener {
            currentTab = 1
            tabSelect()
        }

        binding.layoutAttributeHeader.imgBarDownLoad.setOnClickListener {
            // Exports every loaded attribute, not only the current tab or the search results.
            writeListObjects2CsvFile(candidateAttributes)
        }

        binding.layoutAttributeHeader.imgBarClose.setOnClickListener {
            back()
        }
    }

    private fun writeListObjects2CsvFile(customers: MutableList<CandidateAttribute>) {
        // The tab is read from the visible underline, which search does not change, so the name
        // still matches the last tab chosen.
        val category = ActivityUtil.getString(context, if (binding.layoutAttributeTab.viewLineDetail.visibility == View.VISIBLE) R.string.standard_attributes else R.string.custom_attributes)
        // Writing goes ahead only when isRequirePermission returns false.
        val permission = PermissionUtil.isRequirePermission(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            0
        )
        if (!permission) {
            // The three header cells sit over each record's index, label and value.
            val FILE_HEADER = arrayOf(
                StringUtils.EMPTY,
                category,
                category
            )
            var fileWriter: FileWriter? = null
            var printer: CSVPrinter? = null
            try {
                val downloads = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
                if (!downloads.exists()) {
                    downloads.mkdirs()
                }
                // For id 42 and name Ann this gives "42_Ann.csv"; FileWriter without append
                // truncates an existing file of the same name.
                val nameFile = "${candidateDetail?.id}_${candidateDetail?.name}.csv"
                val outputFile = File(downloads, nameFile)
                fileWriter = FileWriter(
                    outputFile.absolutePath
                )
                printer = CSVPrinter(fileWriter, CSVFormat.DEFAULT.withHeader(*FILE_HEADER))
                // Rows are numbered from 0 in response order, because only the copies passed to
                // updateUI get sorted.
                for (i in 0 until customers.size) {
                    printer.printRecord(listOf(i, customers[i].label, customers[i].value))
                }

                // The toast appears only after every record is printed; any exception skips it and
                // is only logged.
                Util.showToast(
                    null,
                    this,
                    ActivityUtil.getString(activity, R.string.your_file_was_successfully_downloaded),
                    R.color.colorIconCalendar,
                    R.color.colorffffff,
                    AppParams.Direction.BOTTOM.ordinal,
                    0
                )
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            } finally {
                // Runs whether or not writing succeeded; the null-safe calls cover failures that
                // happen before the writer or printer is created.
                try {
                    fileWriter?.flush()
                    fileWriter?.close()
                    printer?.close()
                } catch (e: IOException) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
    }

    /**
     * On tablets the dialog is dismissed; on other devices the activity handles back.
     */
    private fun back() {
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Sets tab colours, underlines and the tab's empty-state text, then draws that tab's
     * attributes.
     */
    private fun tabSelect() {
        val activeColor = ImageUtil.getColor(context, R.color.colorMenuInbox)
        val inactiveColor = ImageUtil.getColor(context, R.color.colorText)

        // Tab 0 shows attributes with isStandard true, tab 1 the rest.
        val dataFilter = if (currentTab == 0) {
            binding.layoutAttributeTab.tvDetailTabName.setTextColor(activeColor)
            binding.layoutAttributeTab.viewLineDetail.visibility = View.VISIBLE
            binding.layoutAttributeTab.tvHistoryTabName.setTextColor(inactiveColor)
            binding.layoutAttributeTab.viewLineHistory.visibility = View.GONE
            candidateAttributes.filter { it.isStandard }.toMutableList().also {
                binding.tvAttributeNoData.text =  ActivityUtil.getString(context, R.string.no_standard_attributes)
            }
        } else {
            binding.layoutAttributeTab.tvHistoryTabName.setTextColor(activeColor)
            binding.layoutAttributeTab.viewLineHistory.visibility = View.VISIBLE
            binding.layoutAttributeTab.tvDetailTabName.setTextColor(inactiveColor)
            binding.layoutAttributeTab.viewLineDetail.visibility = View.GONE
            candidateAttributes.filter { !it.isStandard }.toMutableList().also {
                binding.tvAttributeNoData.text =  ActivityUtil.getString(context, R.string.no_custom_attributes)
            }
        }

        updateUI(dataFilter)
    }

    /**
     * Rebuilds the list from scratch and shows the no-data panel when the list is empty.
     */
    private fun updateUI(listData: MutableList<CandidateAttribute>) {
        binding.llAttributesNoData.visibility = View.GONE
        if (listData.isEmpty()) {
            binding.llAttributesNoData.visibility = View.VISIBLE

            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // During a search the tab bar is hidden, so the panel is anchored under the search box
            // and its text is replaced with the no-results message. Otherwise it sits under the
            // tab bar with the text tabSelect set.
            if (StringUtils.isNotEmpty(binding.layoutAttributeSearch.edtSearchInput.text?.toString())) {
                params.addRule(RelativeLayout.BELOW, R.id.layoutAttributeSearch)
                binding.tvAttributeNoData.text = ActivityUtil.getString(context, R.string.no_results_found)
            } else {
                params.addRule(RelativeLayout.BELOW, R.id.layoutAttributeTab)
            }
            binding.llAttributesNoData.layoutParams = params
        }

        if (listData.size > 1) {
            // Sorts the caller's list in place, and null labels sort first. Callers always pass
            // fresh copies, so candidateAttributes keeps its order.
            listData.sortBy {
                it.label
            }
        }

        binding.llAttributes.removeAllViews()
        for (item in listData) {
            val v = ViewUtil.getLayoutInflaterFragment(this@AttributesFragment)?.inflate(R.layout.item_history, null)
            val tvLabel = v?.findViewById<View>(R.id.tvLabel) as? TextView
            val tvValue = v?.findViewById<View>(R.id.tvValue) as? TextView
            tvLabel?.isAllCaps = true
            tvLabel?.text = item.label ?: "-"
            // The value is shown through toString, so a value of 0 shows "0"; a null or empty
            // value shows "-".
            tvValue?.text = item.value?.let { value ->
                if (StringUtils.isNotEmpty(value.toString())) {
                        item.value.toString()
                } else {
                    "-"
                }
            } ?: "-"

            binding.llAttributes.addView(v)
        }
    }

    private fun getCandidateAttributesByLead() {
        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id)
        // A candidate whose id converts to 0 is never loaded, so the list stays empty and nothing
        // is drawn.
        if (candidateId == 0L) return

        mainActivity()?.showLoading()
        val body = hashMapOf<String, Any>()
        body["candidate_id"] = candidateId
        // A missing current company is sent as an empty string rather than left out of the body.
        body["company_id"] = preferences()?.currentCompany?.id ?: ""

        val headers = preferences()?.getHeaders()
        // Without headers there is no request, so the loading indicator started above is hidden
        // here.
        if (headers == null) {
            mainActivity()?.hideLoading()
            return
        }
        candidateViewModel = candidateViewModel ?: ViewModelProvider(this@AttributesFragment).get(CandidateViewModel::class.java)
        headers?.let {
            // Observed with the view lifecycle, and the isAdded check below drops responses that
            // arrive after the fragment is detached.
            candidateViewModel?.getCandidateAttributesByLead(it, body)?.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(response: Any?) {
                    if (isAdded) {
                        mainActivity()?.hideLoading()

                        var detail: CandidateAttributeInfo? = null
                        response?.let { json ->
                            try {
                                val gson = Gson()
                                // Only a JsonElement or a String is parsed; any other response
                                // type leaves detail null.
                                detail = when (json) {
                                    is JsonElement -> gson.fromJson(json, CandidateAttributeInfo::class.java)
                                    is String -> gson.fromJson(json, CandidateAttributeInfo::class.java)
                                    else -> detail
                                }
                            } catch (e: Exception) {
                                // A parse failure is only logged; detail stays null and the empty
                                // list below follows.
                                DebugLog.d("ERROR", e.message ?: "")
                            }
                        }

                        // A missing detail or missing list becomes an empty list, so tabSelect
                        // still runs and shows the no-data panel.
                        candidateAttributes = detail?.candidateAttributes ?: arrayListOf()
                        tabSelect()
                    }
                }
            })
        }
    }

    companion object {
        private val TAG = AttributesFragment::class.java.simpleName
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * A null detail is still stored under the key, so onCreate finds the key but the cast
         * yields null.
         */
        fun newInstance(candidateDetail: CandidateDetail?) =
            AttributesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CANDIDATE_DETAIL, candidateDetail)
                }
            }
    }
}
