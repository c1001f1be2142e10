package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.Room
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.app.Activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    companion object {
        private val TAG = ScheduleModalFragment::class.java.simpleName
    }

    internal var interviewSetting: InterviewSetting? = null
    private var interviewReview: InterviewReview? = null

    private var interviewViewModel: InterviewViewModel? = null

    private var currentInterviewType: InterviewType? = null

    internal lateinit var itvSequentialList: ArrayList<ItvSequentialList>

    private var interViewHours: Long = 0L
    private var interViewMinute: Long = 0L
    private var interViewRoom: Long = 0L

    private lateinit var listInterviewType: ArrayList<InterviewType>

    private fun setCounterInterview() {
        // The colour is set before the early return, so it applies to every message this method
        // shows.
        context?.let {
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.setTextColor(ContextCompat.getColor(it, R.color.colorNoChat))
        }
        var duration = 0L
        // Only real sections count: they must not be add-section placeholders, must have a name,
        // and need interviewers in either list or string form. A null duration adds 0.
        itvSequentialList.forEach { itvLevel1 ->
            if (!itvLevel1.isAddSection) {
                if (StringUtils.isNotEmpty(itvLevel1.interviewName)) {
                    val interviewers = itvLevel1.interviewersList
                    if (!interviewers.isNullOrEmpty() || StringUtils.isNotEmpty(itvLevel1.interviewersString?.toString())) {
                        duration += itvLevel1.interviewDuration ?: 0L
                    }
                }
            }
        }
        if (duration == 0L) {
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.text = ActivityUtil.getString(activity as Activity, R.string.no_interview_time_added_yet)
            return
        }
        // The duration is split into hours and minutes, so 135 gives 2 and 15, shown as "2 hours
        // and 15 minutes".
        val hours = duration / 60
        val minutes = duration % 60
        if (hours > 0 || minutes > 0) {
            // Values of 0 or 1 use the singular word.
            var strMinutes = if (minutes <= 1) {
                "$minutes ${ActivityUtil.getString(activity as Activity, R.string.minute)}"
            } else "$minutes ${ActivityUtil.getString(activity as Activity, R.string.minutes)}"
            var strCommaSpace = " ${ActivityUtil.getString(activity as Activity, R.string.and)} "
            // With no leftover minutes the joiner is dropped as well, so 120 gives just "2 hours".
            if (minutes <= 0) {
                strCommaSpace = ""
                strMinutes = ""
            }
            var strHours = if (hours <= 1) {
                "$hours ${ActivityUtil.getString(activity as Activity, R.string.hour)}$strCommaSpace"
            } else "$hours ${ActivityUtil.getString(activity as Activity, R.string.hours)}$strCommaSpace"
            // Under an hour, only the minutes part is shown, so 45 gives "45 minutes".
            if (hours <= 0) {
                strHours = ""
            }
            val strTotal = String.format(ActivityUtil.getString(activity as Activity, R.string.durations_total_time), strHours, strMinutes)
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.text = strTotal
        } else {
            // Reached only when the summed duration is negative, because zero already returned
            // above.
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.text = ActivityUtil.getString(activity as Activity, R.string.no_interview_time_added_yet)
        }
    }

    //region ====== SPINNER ======

    private fun setDataForSpinnerType(items: List<List<String>>?) {
        // The list is cleared even when items is null, so a null response leaves the type spinner
        // empty.
        listInterviewType.clear()

        if (items != null) {
            val listInterviewResult = ArrayList<InterviewType>()
            val listInterviewTypeTemp = ArrayList<InterviewType>()
            for (item in items) {
                if (item.size > 1) {
                    try {
                        val key = item[0]
                        // The replacement changes the display value only and runs before
                        // capitalisation. The key is left as received.
                        val value = item[1].replace("in-person", "In-Person")
                        val itv = InterviewType()
                        itv.key = key
                        itv.value = WordUtils.wordFirstCap(value)
                        if (item.size > 2) {
                            itv.interviewType = NumberUtil.convertIntSafe(item[2])
                            // Marks a custom type when the third column differs from the key, for
                            // example key "7" with base type "2".
                            itv.customInterview = NumberUtil.convertIntSafe(item[2]) != NumberUtil.convertIntSafe(key)
                        }
                        // The key match ignores case. If several rows match, every match is
                        // flagged, but currentInterviewType keeps the last one.
                        if (currentInterview().equals(key, true)) {
                            itv.isSelected = true
                            currentInterviewType = itv
                        }

                        // checking that interviewType belong to modal or system
                        if (key.equals(AppParams.InterviewType.PHONE_INTERVIEW.value.toString(), true) || key.equals(AppParams.InterviewType.VIRTUAL_INTERVIEW.value.toString(), true) || key.equals(AppParams.InterviewType.IN_PERSON_INTERVIEW.value.toString(), true)) {
                            listInterviewResult.add(itv)
                        } else {
                            if (isModal()) {
                                if (!key.equals(AppParams.InterviewType.SEQ_INTERVIEW.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.SEQ_MEETING.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.SEQUENTIAL_SESSION.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.GROUP_SESSION.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.GROUP_INTERVIEW.value.toString(), true) &&
                                        itv.isSeqCustomInterview.not()) {
                                    listInterviewTypeTemp.add(itv)
                                }
                            } else {
                                // Editing details of an interview with slots removes only the
                                // sequential types. Group types stay selectable here, unlike the
                                // modal and coordinated branches.
                                if (null != interviewReview && interviewReview!!.hasSlotsInterview() &&
                                        null != interviewSetting && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal) {
                                    // Filter out sequential types when editing the details
                                    if (!key.equals(AppParams.InterviewType.SEQ_INTERVIEW.value.toString(), true) &&
                                            !key.equals(AppParams.InterviewType.SEQ_MEETING.value.toString(), true) &&
                                            !key.equals(AppParams.InterviewType.SEQUENTIAL_SESSION.value.toString(), true)) {
                                        listInterviewTypeTemp.add(itv)
                                    }
                                } else {
                                    // Interview coordinated by Olivia: no sequential or group types
                                    if (interviewReview != null && interviewReview!!.oliviaCoordinateInterview()) {
                                        if (!key.equals(AppParams.InterviewType.SEQ_INTERVIEW.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.SEQ_MEETING.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.SEQUENTIAL_SESSION.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.GROUP_SESSION.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.GROUP_INTERVIEW.value.toString(), true) &&
                                                itv.isSeqCustomInterview.not()) {
                                            listInterviewTypeTemp.add(itv)
                                        }
                                    } else {
                                        listInterviewTypeTemp.add(itv)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A malformed row is logged and skipped, and the remaining rows are still
                        // processed.
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }
            listInterviewResult.sortBy { it.value }
            // Moves the second item to the front after a descending sort, so A, B, C (sorted by
            // value) becomes C, B, A and then B, C, A. With two or fewer items, the ascending
            // order is kept.
            if (listInterviewResult.size > 2) {
                listInterviewResult.reverse()
                val removeItem = listInterviewResult[1]
                listInterviewResult.removeAt(1)
                listInterviewResult.add(0, removeItem)
            }
            listInterviewTypeTemp.sortBy { it.value }
            listInterviewType.addAll(listInterviewResult)
            listInterviewType.addAll(listInterviewTypeTemp)
        }
    }

    private fun setDataForSpinnerMinutes(items: List<List<String>>) {
        // LinkedHashMap keeps the server's order for the spinner. A repeated key keeps its first
        // position but takes the later label.
        val listValue = LinkedHashMap<String, String>()
        for (item in items) {
            if (item.size > 1) {
                try {
                    val key = item[0]
                    val value = item[1]
                    listValue[key] = value
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }

        val interviewDuration = interviewSetting?.interviewDuration ?: 0L
        interViewMinute = interviewDuration % 60
        if (Util.isNotNull(interviewReview?.candidate) && Util.isNotNull(interviewDuration)) {
            if (interViewMinute == 0L) {
                interViewMinute = interviewDuration % 60
            }
        }
        // The selection is found by key string, so a 90-minute duration selects the "30" entry.
        val position = Util.indexByKeyHashMap(interViewMinute.toString(), listValue)
        context?.let {
            Util.setDataFoSpinner(it, requireView().findViewById(R.id.spinnerActionInterviewMinute), listValue,
                    position, AppParams.SpinnerType.SPINNER_MINUTES.ordinal, this, false)
        }
    }

    private fun setDataForSpinnerHours(items: List<List<String>>) {
        val listValue = LinkedHashMap<String, String>()
        for (item in items) {
            if (item.size > 1) {
                try {
                    val key = item[0]
                    val value = item[1]
                    listValue[key] = value
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
        val interviewDuration = interviewSetting?.interviewDuration ?: 0L
        // Whole hours only, so 90 minutes selects the "1" entry.
        interViewHours = interviewDuration / 60
        val position = Util.indexByKeyHashMap(interViewHours.toString(), listValue)
        context?.let {
            Util.setDataFoSpinner(it, requireView().findViewById(R.id.spinnerActionInterviewHour), listValue,
                    position, AppParams.SpinnerType.SPINNER_HOURS.ordinal, this, false)
        }
    }

    private fun setDataForSpinnerRoom(rooms: List<Room>) {
        val listValue = LinkedHashMap<String, String>()
        // The "0" entry is the placeholder. A missing room id falls back to 0 and selects it.
        listValue["0"] = ActivityUtil.getString(activity as Activity, R.string.select)
        for (room in rooms) {
            try {
                // Rooms lacking an id or a name are left out of the spinner.
                if (StringUtils.isNotEmpty(room.id?.toString()) && StringUtils.isNotEmpty(room.name)) {
                    //──── Add seat─────────
                    val seats = room.seats ?: 0
                    var strSeats = ""
                    if (seats > 0) {
                        // The seat suffix is added only for a positive count, for example " (1
                        // seat)" or " (4 seats)".
                        strSeats = if (seats == 1) " ($seats seat)" else " ($seats seats)"
                    }
                    listValue[room.id.toString()] = room.name + strSeats
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
        interViewRoom = interviewSetting?.interviewJoblocRoomId ?: 0L
        val position = Util.indexByKeyHashMap(interViewRoom.toString(), listValue)
        context?.let {
            Util.setDataFoSpinner(it, requireView().findViewById(R.id.spinnerScheduleRoom), listValue,
                    position, AppParams.SpinnerType.SPINNER_ROOM.ordinal, this, false)
        }
    }
    //endregion ====== SPINNER ======

    // Parseing location selected
    private fun getCurrentLocation(jobLocId: String): ListArea? {

        this.interviewSetting?.locations?.forEach {
            // Matching ignores case and returns the first hit. The result is null when there are
            // no locations or none match.
            if (it.jobLocId.equals(jobLocId, true)) {
                return it
            }
        }
        return null
    }

    internal fun getJobLocRooms(jobLocId: Long) {
        if (isAdded) {
            // Falls back to an empty company id when no current company is stored.
            val companyId = if (null != preferences()?.currentCompany?.id) preferences()?.currentCompany?.id else ""
            // A job location of 0 means none is chosen. No request is made, and the spinner is
            // reset to only the placeholder.
            if (jobLocId != 0L) {
                val map = HashMap<String, Any>()
                map["jobloc_id"] = jobLocId
                map["company_id"] = companyId!!
                (parentFragment as? ScheduleFragment)?.showLoading()
                val headers = preferences()?.headers
                if (null == interviewViewModel) {
                    // Created on first use and scoped to this fragment.
                    interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
                }
                headers?.let {
                    // observeForever is not bound to this fragment's lifecycle, so the callback
                    // checks isAdded before it touches the parent or any views.
                    interviewViewModel?.getJobLocRooms(it, map)?.observeForever(
                            object: Observer<RoomInfo> {
                                override fun onChanged(response: RoomInfo?) {
                                    if (this@ScheduleModalFragment.isAdded) {
                                        (this@ScheduleModalFragment.parentFragment as? ScheduleFragment)?.hideLoading()
                                        // A response without rooms still hides the loading
                                        // indicator but leaves the room spinner unchanged.
                                        response?.rooms?.let {
                                            setDataForSpinnerRoom(it)
                                        }
                                    }
                                }
                            }
                    )
                }
            } else {
                setDataForSpinnerRoom(ArrayList())
            }
        }
    }

    private fun currentInterview(): String {
        // Returns an empty string when there is no setting or type, which matches no spinner key.
        return this.interviewSetting?.interviewType?.toString() ?: ""
    }

    private fun hasAddSection(): Boolean {
        var hasSection = false
        // True if any entry is an add-section placeholder.
        itvSequentialList.forEach {
            if (it.isAddSection) {
                hasSection = true
            }
        }
        return hasSection
    }

    // Clear the add-section flags and renumber the sequential list from 1
    private fun resetSeqSection() {
        // Orders are renumbered from 1 in list order.
        for (i in itvSequentialList.indices) {
            itvSequentialList[i].isAddSection = false
            itvSequentialList[i].order = (i + 1).toLong()
        }
    }
}
