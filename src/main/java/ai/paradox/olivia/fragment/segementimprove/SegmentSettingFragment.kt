/*
 * Dialog fragment that lets the user name a segment, choose whether only its creator or all users
 * can see it, and save it as an update or as a new copy, or delete it. The arguments carry the
 * segment and a new-from-existing flag. init either prepares a new segment locally or fetches the
 * stored segment through SegmentViewModel. Showing the assignment rows triggers a user-count
 * request through CompanyViewModel, which refreshes the assignment label. Saving validates the
 * name, sends the filter data to create or update, closes the dialog and hands the server's result
 * to segmentEditListener. Deletion asks for confirmation and then reports to the same listener.
 */
package ai.paradox.olivia.fragment.segementimprove

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewErrorCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import org.apache.commons.lang.StringUtils

class SegmentSettingFragment : BaseDialogBackupFragment() {

    companion object {

        /**
         * Argument keys, written by newInstance and read back in onCreate.
         */
        private const val SEGMENT_MENU = "SEGMENT_MENU"
        private const val NEW_FROM_EXIST = "NEW_FROM_EXIST"

        fun newInstance(): SegmentSettingFragment {
            return SegmentSettingFragment()
        }

        /**
         * A null child is allowed. isNewFromExist chooses between creating a new segment from this
         * one and updating it in place.
         */
        fun newInstance(
            child: SegmentDetail?,
            isNewFromExist: Boolean
        ): SegmentSettingFragment {
            val bundle = Bundle()
            val fragment = SegmentSettingFragment()
            bundle.putSerializable(SEGMENT_MENU, child)
            bundle.putBoolean(NEW_FROM_EXIST, isNewFromExist)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Stays null when the fragment was built by the no-argument newInstance. Otherwise it is
     * replaced by the server's response after a successful save.
     */
    private var segmentDetail: SegmentDetail? = null
    /**
     * When true, the segment is treated as new: no detail fetch, delete is hidden, and saving
     * calls createSegment instead of updateSegment.
     */
    private var newFromExist: Boolean = false

    private var segmentViewModel: SegmentViewModel? = null
    private var companyViewModel: CompanyViewModel? = null
    /**
     * Receives save and delete results. If it is null, those results go nowhere.
     */
    internal var segmentEditListener: SegmentEditListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(SEGMENT_MENU)) {
                val obj = getSerializable(SEGMENT_MENU)
                // If the key exists but holds null or another type, an empty SegmentDetail is
                // used. If the key is absent, the field stays null.
                segmentDetail = obj as? SegmentDetail ?: SegmentDetail()
            }
            if (containsKey(NEW_FROM_EXIST)) {
                newFromExist = getBoolean(NEW_FROM_EXIST)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_segment_setting, container, false)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)

        // Phones get a full-width dialog. Tablets wrap the content width.
        dialog?.window?.setLayout(
            if (isTablet) WindowManager.LayoutParams.WRAP_CONTENT else WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Returns the cached field when it is set. Otherwise it gets the instance from the provider
     * scoped to this fragment, without storing it in the field.
     */
    private fun segmentViewModel(): SegmentViewModel {
        return segmentViewModel ?: ViewModelProvider(this).get(SegmentViewModel::class.java)
    }

    private fun getSegmentDetail(idSegment: Long) {
        // An id of 0 or a copy request means there is nothing to fetch. The type is preset to
        // FOR_YOU, the assignment rows are shown, delete is hidden and the label is filled from
        // local data.
        if (idSegment == 0L || newFromExist) {
            segmentDetail?.type = DefaultList.AssignSegment.FOR_YOU.value
            showAssignSetting(true)
            view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvSegmentSettingDelete)?.visibility =
                View.GONE
            setValueAssignSegment()
            return
        }

        val hashMap = HashMap<String, Any>().apply {
            put("company_id", preferences()?.currentCompany?.id ?: "")
            put("with_filter_tooltip", 0)
        }

        /*get call api segment detail*/
        val headers = preferences()?.headers
        // observeForever is not bound to a lifecycle, so the isAdded check stops late results from
        // touching a detached fragment. The parsed object only sets the name field and the row
        // visibility; segmentDetail itself is left unchanged.
        val observer = Observer<JsonObject?> { customerObject: JsonObject? ->
            if (!isAdded) return@Observer
            val customer: SegmentDetail? = try {
                if (customerObject != null) Gson().fromJson(customerObject, SegmentDetail::class.java) else null
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            view?.findViewById<EditTextCustomView>(R.id.edtSegmentSetting)?.setText(customer?.name ?: "")

            // The assignment rows are shown unless the fetched segment is marked visible to its
            // creator only.
            val isMine = !Util.isTrue(customer?.visibleCreatorOnly)
            showAssignSetting(isMine)
        }.also {
            // Without headers no request is made, and the name field keeps whatever it already
            // holds.
            if (headers != null) {
                segmentViewModel().getSegmentDetail(headers, idSegment, hashMap)?.observeForever(it)
            }
        }
    }

    private fun updateSegment() {
        val id: Long = segmentDetail?.id ?: 0
        val nameSegment: String = (view?.findViewById<EditTextCustomView>(R.id.edtSegmentSetting)?.text?.toString() ?: "")

        // Nothing happens on a blank name, or when editing an existing segment that has no id (id
        // 0 without newFromExist).
        if (errorNameSegment(nameSegment) || (!newFromExist && id == 0L)) {
            return
        }

        // An empty filterData also cancels the save silently, so a segment needs filter data to be
        // sent.
        segmentDetail?.filterData?.takeIf { !StringUtils.isEmpty(it) }?.let {
            val hashMap = HashMap<String, Any>().apply {
                put("company_id", preferences()?.currentCompany?.id ?: "")
                put("user_id", preferences()?.currentUser?.user?.id ?: "")
                put("name", nameSegment)
                put("is_home_default", NumberUtil.convertIntSafe(segmentDetail?.isHomeDefault?.toString()))
                put("filter_data", segmentDetail?.filterData ?: "")

                // The all-users flag is added only when visibleCreatorOnly() returns exactly
                // false. A null result leaves it out.
                if (segmentDetail?.visibleCreatorOnly() == false) {
                    put("assign_segment_for_all_users", true)
                }
                put("include_ui_filter", 1)
                put("type", segmentDetail?.segmentType() ?: "")
                put("folder_type", segmentDetail?.leadType() ?: "")
            }

            val headers = preferences()?.headers
            // Caches the view model so that segmentViewModel() returns this same instance
            // afterwards.
            if (segmentViewModel == null) {
                segmentViewModel = ViewModelProvider(this).get(SegmentViewModel::class.java)
            }

            // On a response, segmentDetail is replaced by the parsed server object, or null if
            // parsing fails. It is then marked as a segment. The dialog is closed before the
            // listener is notified, so the listener runs after back().
            val observer = Observer<JsonObject?> {
                if (isAdded) {
                    Util.hideSoftKeyboard(activity, view?.findViewById<EditTextCustomView>(R.id.edtSegmentSetting))
                    mainActivity()?.hideLoading()
                    segmentDetail = try {
                        if (it != null) Gson().fromJson(it, SegmentDetail::class.java) else null
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                    segmentDetail?.segment = true
                    back()
                    segmentEditListener?.save(segmentDetail)
                }
            }.also {
                if (headers != null) {
                    // A create is observed forever, while an update is bound to the view's
                    // lifecycle. The isAdded check above covers both cases.
                    when {
                        newFromExist -> segmentViewModel().createSegment(headers, hashMap)?.observeForever(it)
                        else -> segmentViewModel().updateSegment(headers, id, hashMap)?.observe(viewLifecycleOwner, it)
                    }
                }
            }
        }
    }

    /**
     * Asks for the company's user count. The count is stored on segmentDetail and used to build
     * the assignment label.
     */
    private fun getCountUserSegment() {
        val hashMap = HashMap<String, Any>().apply {
            put("company_id", preferences()?.currentCompany?.id ?: "")
            put("is_mobile", 1)
            put("user_segment_count", 1)
        }

        /*get count of users for the segment*/
        val headers = preferences()?.headers
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this).get(CompanyViewModel::class.java)
        }
        val observer = Observer<JsonPrimitive> {
            // Runs only for a non-null value. The number is read as an Int and the label is
            // refreshed straight away.
            it?.takeIf { it != null }?.run {
                segmentDetail?.countUserSegment = asInt
                setValueAssignSegment()
            }
        }.also {
            if (headers != null) {
                companyViewModel?.getCountUser(headers, hashMap)?.observeForever(it)
            }
        }
    }

    private fun setValueAssignSegment() {
        val userLoginName = preferences()?.currentUser?.user?.name ?: ""
        // When segmentDetail or its label is null, this falls back to the login name followed by
        // the localized "you" string in parentheses.
        view?.findViewById<TextViewCustomView>(R.id.spinnerSegmentSettingAssign)?.text = segmentDetail?.valueAssignSegment(context, userLoginName)?:"$userLoginName (${ActivityUtil.getString(context, R.string.you)})"
    }

    override fun init() {
        // A copy always starts as visible to its creator only, and this has to happen before
        // getSegmentDetail reads the assignment.
        if (newFromExist) {
            segmentDetail?.visibleCreatorOnly = true
        }

        val idSegment: Long = segmentDetail?.id ?: 0
        getSegmentDetail(idSegment)
        view?.findViewById<TextViewErrorCustomView>(R.id.tvSegmentEditNameError)?.text =
            ActivityUtil.getString(context, R.string.please_input_the_segment_name)
        view?.findViewById<ImageView>(R.id.imgHeaderCEMFilter)
            ?.setImageResource(R.drawable.ic_segment)
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle)?.text =
            ActivityUtil.getString(
                activity,
                if (idSegment == 0L || newFromExist) R.string.new_segment else R.string.edit_segment
            )
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.visibility =
            View.VISIBLE
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.text =
            ActivityUtil.getString(activity, R.string.save)
    }

    override fun onclickListener() {
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvSegmentSettingDelete)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showConfirmDelete()
            }
        })
        view?.findViewById<TextViewCustomView>(R.id.spinnerSegmentSettingAssign)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val segmentAssignFragment =
                    SegmentAssignFragment.newInstance(segmentDetail, newFromExist)
                // The assignment picker edits visibility on segmentDetail. It takes effect only
                // when the segment is saved.
                segmentAssignFragment.setSegmentActionListener(
                    object :
                        SegmentAssignFragment.SegmentAssignListener {
                        override fun onSegmentAssignClick(commonObject: CommonObject?) {
                            // Any type other than FOR_ALL_USERS makes the segment visible to its
                            // creator only. A null object is read as type 0.
                            segmentDetail?.visibleCreatorOnly = (commonObject?.type ?: 0) != DefaultList.AssignSegment.FOR_ALL_USERS.value
                            setValueAssignSegment()
                        }
                    }
                )
                activity?.let { it ->
                    it.supportFragmentManager?.let {
                        segmentAssignFragment?.show(it, segmentAssignFragment.tag ?: "")
                    }
                }
            }
        })
        // Save runs updateSegment, which validates the name before any request is sent.
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                updateSegment()
            }
        })
        view?.findViewById<ImageView>(R.id.imgHeaderCEMFilterClose)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                back()
            }
        })
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                back()
            }
        })
        // The name is validated after every edit, so the error styling appears and clears while
        // the user types.
        view?.findViewById<EditTextCustomView>(R.id.edtSegmentSetting)?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    errorNameSegment(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )
    }

    /**
     * Each call with true fires a new user-count request, so the label is refreshed every time the
     * rows are shown.
     */
    private fun showAssignSetting(isShow: Boolean) {
        if (isShow) {
            getCountUserSegment()
            view?.findViewById<TextViewCustomView>(R.id.tvSegmentSettingTitle)?.visibility =
                if (newFromExist) View.GONE else View.VISIBLE
            view?.findViewById<TextViewCustomView>(R.id.tvSegmentSettingAssignTitle)?.visibility =
                View.VISIBLE
            view?.findViewById<TextViewCustomView>(R.id.spinnerSegmentSettingAssign)?.visibility =
                View.VISIBLE
        } else {
            view?.findViewById<TextViewCustomView>(R.id.tvSegmentSettingTitle)?.visibility =
                View.GONE
            view?.findViewById<TextViewCustomView>(R.id.tvSegmentSettingAssignTitle)?.visibility =
                View.GONE
            view?.findViewById<TextViewCustomView>(R.id.spinnerSegmentSettingAssign)?.visibility =
                View.GONE
        }
    }

    /**
     * On phones the fragment is closed through the activity's back handling. On tablets it is
     * dismissed as a dialog.
     */
    private fun back() {
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * The confirmation text comes from the segment itself and falls back to empty when
     * segmentDetail is null.
     */
    private fun showConfirmDelete() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.delete_segment),
            segmentDetail?.titleDialogDelete(context) ?: "",
            ActivityUtil.getString(activity, R.string.cancel),
            ActivityUtil.getString(activity, R.string.delete)
        )
        dialogConfirm.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                dialogConfirm?.dismiss()
            }

            // The dialog is closed before the listener is told. isAll is true only when
            // visibleCreatorOnly() returns false, so a null answer counts as not for all users.
            override fun actionYes() {
                dialogConfirm?.dismiss()
                back()
                segmentEditListener?.delete(
                    segmentDetail,
                    segmentDetail?.visibleCreatorOnly() == false
                )
            }
        })
        activity?.let { it ->
            it.supportFragmentManager?.let {
                dialogConfirm?.show(it, "")
            }
        }
    }

    /**
     * Trims the name before testing it, so "   " counts as empty. An empty name shows the error
     * text, a red title and the error background, and returns true. Any other name restores the
     * normal styling and returns false.
     */
    private fun errorNameSegment(nameSegment: String?): Boolean {
        var error = false
        if (StringUtils.isEmpty(nameSegment?.trim())) {
            view?.findViewById<TextViewErrorCustomView>(R.id.tvSegmentEditNameError)?.visibility =
                View.VISIBLE
            view?.findViewById<TextViewCustomView>(R.id.tvSegmentSettingNameTitle)?.setTextColor(
                ImageUtil.getColor(context, R.color.colorRed)
            )
            view?.findViewById<EditTextCustomView>(R.id.edtSegmentSetting)?.background =
                ImageUtil.getDrawable(
                    context,
                    R.drawable.bg_editext_error
                )
            error = true
        } else {
            view?.findViewById<TextViewErrorCustomView>(R.id.tvSegmentEditNameError)?.visibility =
                View.GONE
            view?.findViewById<TextViewCustomView>(R.id.tvSegmentSettingNameTitle)?.setTextColor(
                ImageUtil.getColor(context, R.color.colorText)
            )
            view?.findViewById<EditTextCustomView>(R.id.edtSegmentSetting)?.background =
                ImageUtil.getDrawable(
                    context,
                    R.drawable.bg_border_normal
                )
        }
        return error
    }

    /**
     * This setter and the internal field both set the same listener, which updateSegment and
     * showConfirmDelete call.
     */
    fun setSegmentEditListener(segmentEditListener: SegmentEditListener) {
        this.segmentEditListener = segmentEditListener
    }

    /**
     * save receives the segment parsed from the server, which may be null. delete receives the
     * current segment and whether it was shared with all users.
     */
    interface SegmentEditListener {
        fun delete(segment: SegmentDetail?, isAll: Boolean)
        fun save(segment: SegmentDetail?)
    }
}
