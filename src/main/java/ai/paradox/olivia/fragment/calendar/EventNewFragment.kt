/*
 * Builds the editor for one weekly availability slot: its start and end times, the job groups and
 * locations it applies to, the interview types it allows, and whether interviews are one-on-one or
 * in groups. onCreateView reads the arguments into fields, and onViewCreated fills the header, the
 * date and the option rows. getInit then marks which groups, locations and interview types are
 * already chosen and redraws the rows. The time spinners report back through selectedSpinner, and
 * the option rows open child pickers whose callbacks update the shared selection fields. Saving
 * validates for overlap and order, writes the fields into the item, updates the shared list and
 * hands the list to the AddEventListener.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.interfaces.AddEventListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.calendar.AddEventObject
import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.InterviewType
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import org.apache.commons.lang.StringUtils
import org.joda.time.DateTime
import org.joda.time.Interval
import org.jsoup.helper.StringUtil

/**
 * Shown as a phone screen or as a tablet dialog. Most behaviour splits on isTablet and on the
 * isMyCalendar preference. It receives time picks as a SpinnerListener.
 */
class EventNewFragment : BaseDialogFragment(), SpinnerListener {
	/**
	 * The slot being edited. It comes from the CALENDAR_ADD argument or, failing that, from
	 * mListCalendar[mIndex]. saveTemp writes all edits back into this same object.
	 */
	private var mCalendarItem: CalendarAssist? = null
	/**
	 * Raw init JSON kept as text so it can be handed unchanged to the child picker fragments.
	 * mInitCalendar holds the parsed form used here.
	 */
	private var mInitCalendarStr: String? = null
	private var mInitCalendar: Init? = null
	private var mAddEventListener: AddEventListener? = null
	private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
	private var mCurrentType = 0
	/**
	 * Screen position of the tablet dialog. When both are 0, onResume leaves the window where it
	 * is.
	 */
	private var mX = 0f
	private var mY = 0f
	/**
	 * Position of the slot in mListCalendar. -1 means a new slot, which saveTemp appends and then
	 * points this index at.
	 */
	private var mIndex = -1
	private var mListCalendar = ArrayList<CalendarAssist>()
	private var mListType = ArrayList<String>()
	/**
	 * Working start and end times as time-of-day text, the keys of the time spinner list. They are
	 * compared in the 24-hour format by errorTwoTime.
	 */
	private var mBhStart = ""
	private var mBhEnd = ""
	/**
	 * Candidates per interview as text. "1" means single interviews, and any other value switches
	 * the rows into group-interview mode.
	 */
	private var mIotNumber = ""
	/**
	 * Comma-separated ids copied from the slot. getInit reads them only to pre-select matching
	 * groups and locations.
	 */
	private var mGroupIDs = ""
	private var mLocationIDs = ""
	/**
	 * Cleared on the first spinner pick, so it is already false by the time the auto-save check
	 * reads it.
	 */
	private var mIsFirst = true
	/**
	 * Chosen groups and the remaining available groups. getInit removes the chosen ones from
	 * mGroups.
	 */
	private var mGroupSelected = ArrayList<Group>()
	private var mGroups = ArrayList<Group>()
	private var mInterviewTypes = ArrayList<InterviewType>()
	private var mLocationSelected = ArrayList<ListArea>()
	private var mLocations: List<ListArea> = ArrayList()
	/**
	 * Handles a pick from either time spinner and nudges the other spinner when the range would be
	 * shorter than five minutes. The check compares both times on today's date as produced by
	 * DateParser. It only runs when the slot has a stored end other than "00:00".
	 */
	override fun selectedSpinner(keyValueObject: KeyValueObject) {
		val pickedTime = keyValueObject.tag
		val spinnerType = keyValueObject.typeSpinner
		if (spinnerType == AppParams.SpinnerType.SPINNER_TIME_FROM.ordinal) {
			mBhStart = pickedTime.toString()
			val bhStart = "${DateParser.convertDateToStringAssist() ?: ""} $pickedTime"
			// A start of 23:55 leaves no later end, so the end is forced to 23:55 and the To
			// spinner moves to that same entry.
			if (pickedTime.toString().contains("23:55")) {
				mBhEnd = "23:55"
				val pos = Util.indexByKeyHashMap(pickedTime.toString(), DefaultList.getListTimeSpinner())
				val spinnerEventDatetimeTo = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeTo)
				spinnerEventDatetimeTo?.setSelection(pos)
			}
			val bhEnd = "${DateParser.convertDateToStringAssist() ?: ""} $mBhEnd"
			val bhStartDate = DateParser.convertStringToDateAssist(bhStart)
			val bhEndDate = DateParser.convertStringToDateAssist(bhEnd)
			if (bhStartDate != null && bhEndDate != null && mCalendarItem != null) {
				val storedBhEnd = mCalendarItem?.bhEnd
				if (storedBhEnd != null && !storedBhEnd.equals("00:00", ignoreCase = true)) {
					val seconds = (bhEndDate.time - bhStartDate.time) / 1000
					val min = seconds / 60
					// This covers an end before the start or less than five minutes after it. For
					// example, start 10:00 and end 10:03 gives min = 3.
					if (min < 0 || min in 0..4) {
						// The To spinner moves two entries past the picked start. Running past the
						// end of the list wraps it to the first entry: a start at the last index
						// puts the end at index 0.
						var position = Util.indexByKeyHashMap(pickedTime.toString(), DefaultList.getListTimeSpinner()) + 2
						if (position >= DefaultList.getListTimeSpinner().size) {
							position = 0
						}
						val spinnerEventDatetimeTo = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeTo)
						spinnerEventDatetimeTo?.setSelection(position)
					}
				}
			}
		} else {
			// A pick on the To spinner: if the new end is too close to or before the start, the
			// From spinner moves two entries earlier, clamped to index 0.
			mBhEnd = pickedTime.toString()
			val bhStart = "${DateParser.convertDateToStringAssist() ?: ""} $mBhStart"
			val bhEnd = "${DateParser.convertDateToStringAssist() ?: ""} $pickedTime"
			val bhStartDate = DateParser.convertStringToDateAssist(bhStart)
			val bhEndDate = DateParser.convertStringToDateAssist(bhEnd)
			if (bhStartDate != null && bhEndDate != null && mCalendarItem != null) {
				val storedBhEnd = mCalendarItem?.bhEnd
				if (storedBhEnd != null && !storedBhEnd.equals("00:00", ignoreCase = true)) {
					val seconds = (bhEndDate.time - bhStartDate.time) / 1000
					val min = seconds / 60
					if (min < 0 || min in 0..4) {
						var position = Util.indexByKeyHashMap(pickedTime.toString(), DefaultList.getListTimeSpinner()) - 2
						if (position < 0) {
							position = 0
						}
						val spinnerEventDatetimeTo = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeFrom)
						spinnerEventDatetimeTo?.setSelection(position)
					}
				}
			}
		}
		// Any pick clears the error display. On tablets in my-calendar mode there is no save
		// button, so a valid range is saved at once with isRealChange = true.
		mIsFirst = false
		setError(isError = false, isOverLap = false)
		if (isTablet && preferences()?.isMyCalendar == true && !mIsFirst && !isError()) {
			saveTemp(true)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Treats a visible frame shorter than the root view by more than a third as an open
		// keyboard. The delete button is hidden while the keyboard is open and shown again on
		// close only if rlMain is visible.
		listener = object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				if (isAdded) {
					val r = Rect()
					view?.getWindowVisibleDisplayFrame(r)
					val screenHeight = view.rootView?.height ?: 0
					// For example, a root height of 2000 and a visible frame of 1200 gives 800.
					// Since 800 > 666, the keyboard counts as open.
					val keypadHeight = screenHeight - (r.bottom - r.top)
					val isOpen = keypadHeight > screenHeight / 3
					val containers = activity?.supportFragmentManager?.findFragmentById(R.id.containerOliviaAssist)
					val fragmentDetail = activity?.supportFragmentManager?.findFragmentById(R.id.containerDetailView)
					// On phones the check applies only while this fragment sits in
					// containerDetailView; on tablets, only while it sits in
					// containerOliviaAssist.
					if (!isTablet) {
						if (fragmentDetail != null && fragmentDetail is EventNewFragment) {
							if (isOpen) {
								val tvDelete = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvEventDateTimeDelete)
								tvDelete?.visibility = View.GONE
							} else {
								val rl = requireView().findViewById<RelativeLayout>(R.id.rlMain)
								if (rl != null && rl.visibility == View.VISIBLE) {
									val tvDelete = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvEventDateTimeDelete)
									tvDelete?.visibility = View.VISIBLE
								}
							}
						}
					} else {
						if (containers != null && containers is EventNewFragment) {
							if (isOpen) {
								val tvDelete = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvEventDateTimeDelete)
								tvDelete?.visibility = View.GONE
							} else {
								val rl = requireView().findViewById<RelativeLayout>(R.id.rlMain)
								if (rl != null && rl.visibility == View.VISIBLE) {
									val tvDelete = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvEventDateTimeDelete)
									tvDelete?.visibility = View.VISIBLE
								}
							}
						}
					}
				}
			}
		}
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvEventDateTimeDelete), R.drawable.ic_delete, context,
				AppParams.Direction.LEFT.ordinal, 0, true)
		val tvActionBarTitle = requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)
		tvActionBarTitle?.text = ActivityUtil.getString(activity, R.string.available_time)
		val tvActionBarAction = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
		tvActionBarAction?.text = ActivityUtil.getString(activity, R.string.save)
		if (context != null) {
			val tvActionBarAction = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
			tvActionBarAction?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
		}
		val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
		ActivityUtil.fillColorImageView(context, imgActionBarClose,
				R.color.colorWhite)
		// When no slot was passed in, the list entry at mIndex becomes the slot being edited.
		if (mCalendarItem == null && mListCalendar.size > 0 && mIndex >= 0 && mIndex < mListCalendar.size) {
			mCalendarItem = mListCalendar[mIndex]
		}
		// The header date is found in three tries: bhStart as a full date-time, then currentDate
		// joined with bhStart, then only the weekday name.
		var date = DateParser.convertStringToDateAssistNoTimeZone(mCalendarItem?.bhStart
				?: "")
		if (date == null) {
			val day = DateParser.convertDateToStringMyCalendar(mCalendarItem?.currentDate) ?: ""
			val begin = "$day ${mCalendarItem?.bhStart ?: ""}"
			date = DateParser.convertStringToDateAssistNoTimeZone(begin)
		}
		// Weekday names are matched by three-letter prefix after lowercasing. For example,
		// "Tuesday" becomes "tuesday", which contains "tue" and shows R.string.tuesday. Unmatched
		// text shows nothing.
		if (date == null) {
			val weekDay = mCalendarItem?.weekday?.lowercase(Locale.ROOT) ?: ""
			val tvEventDatetimeDate = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvEventDatetimeDate)
			tvEventDatetimeDate?.text = when {
				weekDay.contains("sun") -> {
					ActivityUtil.getString(activity, R.string.sunday)
				}
				weekDay.contains("mon") -> {
					ActivityUtil.getString(activity, R.string.monday)
				}
				weekDay.contains("tue") -> {
					ActivityUtil.getString(activity, R.string.tuesday)
				}
				weekDay.contains("wed") -> {
					ActivityUtil.getString(activity, R.string.wednesday)
				}
				weekDay.contains("thu") -> {
					ActivityUtil.getString(activity, R.string.thursday)
				}
				weekDay.contains("fri") -> {
					ActivityUtil.getString(activity, R.string.friday)
				}
				weekDay.contains("sat") -> {
					ActivityUtil.getString(activity, R.string.saturday)
				}
				else -> ""
			}
		} else {
			if (context != null) {
				val tvEventDatetimeDate = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvEventDatetimeDate)
				Moment.getFormatDate(requireContext(), tvEventDatetimeDate, date,
						LanguageUtil.getLanguage(preferences()),
						"dddd, LL", null)
			}
		}
		// The working copies start from the stored slot. Edits touch only these fields until
		// saveTemp writes them back.
		mBhStart = mCalendarItem?.bhStart ?: ""
		mBhEnd = mCalendarItem?.bhEnd ?: ""
		mIotNumber = mCalendarItem?.oitNumber ?: ""
		mGroupIDs = mCalendarItem?.groupIds ?: ""
		mLocationIDs = mCalendarItem?.joblocIds?.toString() ?: ""
		// The spinners are filled 500 ms later. The view check skips this if the view was
		// destroyed in the meantime.
		Handler(Looper.getMainLooper()).postDelayed({ if (this@EventNewFragment.view != null) setDataForHour() }, 500)
		// Interview type codes come from the comma-separated oitTypes text. getInit later checks
		// the InterviewType entries whose code appears here.
		val oitTypes = mCalendarItem?.oitTypes ?: ""
		val arr = listOf(oitTypes.split(","))
		if (arr.isNotEmpty()) {
			try {
				mListType = arr[0] as? ArrayList<String> ?: ArrayList()
			} catch (ignored: Exception) {
			}
		}
		// The rows are drawn once with default text. getInit redraws them after the init data has
		// marked the selections.
		addViewType(listAddEvent)
		getInit()
		ActivityUtil.fillColorImageView(context, imgActionBarClose, R.color.colorWhite)
		// Tablet my-calendar mode: the date, close and save controls are hidden and the title is
		// centred. Saving then happens through the auto-save in selectedSpinner.
		if (isTablet && preferences()?.isMyCalendar == true) {
			val tvEventDatetimeDate = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvEventDatetimeDate)
			tvEventDatetimeDate?.visibility = View.GONE
			val viewLine1 = requireView().findViewById<View>(R.id.viewLine1)
			viewLine1?.visibility = View.GONE
			val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
			imgActionBarClose?.visibility = View.GONE
			val tvActionBarAction = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
			tvActionBarAction?.visibility = View.GONE
			val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
			val tvActionBarTitle = requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)
			tvActionBarTitle?.layoutParams = layoutParams
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops any remaining arguments so they are not read again for this instance.
		arguments?.clear()
	}

	/**
	 * Inflates the layout, binds the ButterKnife click handlers and copies every argument into
	 * fields.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val v = inflater.inflate(R.layout.fragment_event_new, container, false)
		ButterKnife.bind(this, v)
		val bundle = arguments
		if (null != bundle) {
			if (bundle.containsKey(INDEX_ADD)) {
				mIndex = bundle.getInt(INDEX_ADD)
			}
			if (bundle.containsKey(LIST_CALENDAR_ADD)) {
				mListCalendar = bundle.getParcelableArrayList(LIST_CALENDAR_ADD) ?: ArrayList()
			}

			if (bundle.containsKey(CALENDAR_ADD)) {
				mCalendarItem = bundle.getSerializable(CALENDAR_ADD) as? CalendarAssist
			}
			if (bundle.containsKey(INIT_CALENDAR)) {
				mInitCalendarStr = bundle.getString(INIT_CALENDAR)
			}
			// A failed parse is only logged. mInitCalendar then stays null and getInit skips all
			// pre-selection.
			var initCalendar: Init? = null
			val initCalendarJson = bundle.getString(INIT_CALENDAR)
			if (initCalendarJson != null) {
				try {
					initCalendar = Gson().fromJson(initCalendarJson, Init::class.java)
				} catch (e: Exception) {
					DebugLog.d("ERROR", e.message ?: "")
				}
			}
			mInitCalendar = initCalendar

			if (bundle.containsKey(X)) {
				mX = bundle.getFloat(X)
			}
			if (bundle.containsKey(Y)) {
				mY = bundle.getFloat(Y)
			}
		}
		// After this, the fields are the only copy of the passed list and slot.
		arguments?.clear()
		return v
	}

	override fun onPause() {
		super.onPause()
		ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
		// Pairs with the registration in onResume, so the keyboard listener is attached only while
		// the fragment is resumed.
		view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
	}

	override fun onResume() {
		if (isAdded) {
			TrackingUtil.setCurrentScreen(activity, TAG)
			view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
			if (!isTablet) {
				ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
			} else if (isTablet && preferences()?.isMyCalendar == true) {
				// Places the tablet dialog with its top-left corner at the stored coordinates, so
				// it opens where the user tapped.
				if (mX != 0f || mY != 0f) {
					val window = dialog?.window
					window?.setGravity(Gravity.START or Gravity.TOP)
					val params = window?.attributes

					// Both sides are 450 dp, converted to pixels for the window attributes.
					val width = NumberUtil.dp(context, 450f)
					val height = NumberUtil.dp(context, 450f)

					params?.width = width
					params?.height = height
					params?.x = mX.toInt()
					params?.y = mY.toInt()
					window?.attributes = params
				}
			}
		}
		super.onResume()
	}

	@Optional
	@OnClick(R.id.tvEventDateTimeDelete)
	fun delete() {
		// Removes the slot only when mIndex is valid, so deleting a new unsaved slot (index -1)
		// sends back the list unchanged.
		if (mListCalendar.size > 0 && mIndex >= 0 && mIndex < mListCalendar.size) {
			mListCalendar.removeAt(mIndex)
		}
		// A null item with isRealChange false tells the listener the list changed by removal.
		mAddEventListener?.onActionClick(mListCalendar, null, false)
		close()
	}

	@Optional
	@OnClick(R.id.tvActionBarAction)
	fun save() {
		// isError also shows the matching error, so on failure the user stays on the screen with
		// the message visible.
		if (!isError()) {
			saveTemp(false)
			close()
		} else {
			mainScreen()
		}
	}

	@Optional
	@OnClick(R.id.imgActionBarClose)
	fun closeClick() {
		close()
	}

	/**
	 * Overlap is checked first, so when both problems apply the overlap message is the one shown.
	 */
	private fun isError(): Boolean {
		//Check over lap
		if (hasOverLapTime()) {
			setError(isError = true, isOverLap = true)
			return true
		}

		//Check start is before end
		if (errorTwoTime(mBhStart, mBhEnd)) {
			setError(isError = true, isOverLap = false)
			return true
		}
		return false
	}

	/**
	 * Shows or hides the error row and switches both spinner backgrounds between the error and
	 * normal drawables.
	 */
	private fun setError(isError: Boolean, isOverLap: Boolean) {
		if (isError) {
			val rlTimeError = requireView().findViewById<RelativeLayout>(R.id.rlTimeError)
			rlTimeError?.visibility = View.VISIBLE
			if (isOverLap) {
				val tvTimeErrorContent = requireView().findViewById<TextViewCustomView>(R.id.tvTimeErrorContent)
				tvTimeErrorContent?.text = ActivityUtil.getString(activity, R.string.this_hours_are_overlapped)
			} else {
				val tvTimeErrorContent = requireView().findViewById<TextViewCustomView>(R.id.tvTimeErrorContent)
				tvTimeErrorContent?.text = ActivityUtil.getString(activity, R.string.unable_to_select_this_hour)
			}
			if (context != null) {
				val spinnerEventDatetimeFrom = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeFrom)
				spinnerEventDatetimeFrom?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_spinner_error)
				val spinnerEventDatetimeTo = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeTo)
				spinnerEventDatetimeTo?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_spinner_error)
			}
		} else {
			val rlTimeError = requireView().findViewById<RelativeLayout>(R.id.rlTimeError)
			rlTimeError?.visibility = View.GONE
			if (context != null) {
				val spinnerEventDatetimeFrom = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeFrom)
				spinnerEventDatetimeFrom?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_spinner)
				val spinnerEventDatetimeTo = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeTo)
				spinnerEventDatetimeTo?.background = ContextCompat.getDrawable(context!!, R.drawable.bg_spinner)
			}
		}
	}

	/**
	 * True when start is not before end in the 24-hour format. For example, 14:00 to 14:00 or
	 * 15:00 to 09:00 is an error. Any parse exception counts as no error.
	 */
	private fun errorTwoTime(start: String, end: String): Boolean {
		try {
			val dateEnd = DateParser.parse(end, ActivityUtil.getString(activity, R.string.time_24h_format), false, null)
			val dateStart = DateParser.parse(start, ActivityUtil.getString(activity, R.string.time_24h_format), false, null)
			if (dateStart != null && dateStart >= dateEnd) {
				return true
			}
		} catch (ignored: Exception) {
		}
		return false
	}

	/**
	 * Writes the working fields into the slot, adds it to or replaces it in mListCalendar, and
	 * notifies the listener. isRealChange is true for tablet auto-saves and false for the save
	 * button.
	 */
	private fun saveTemp(isRealChange: Boolean) {
		val listGroupId = ArrayList<String>()
		for (i in mGroupSelected) {
			// Ids that convert to 0 keep their original text. Other ids are stored as the text of
			// the converted long.
			if (NumberUtil.convertLongSafe(i.id?.toString()) == 0L) {
				listGroupId.add(i.id?.toString() ?: "")
			} else {
				listGroupId.add(NumberUtil.convertLongSafe(i.id?.toString()).toString())
			}
		}
		val listLocationId = ArrayList<String>()
		for (i in mLocationSelected) {
			listLocationId.add(i.jobLocId ?: "")
		}
		// The full group and location lists from the init data are attached to the slot along with
		// the selected ids.
		mCalendarItem?.group = mInitCalendar?.initData?.groups
		mCalendarItem?.groupIds = StringUtil.join(listGroupId, ",")
		mCalendarItem?.locations = mInitCalendar?.initData?.locations
		mCalendarItem?.joblocIds = StringUtil.join(listLocationId, ",")
		mCalendarItem?.bhEnd = mBhEnd
		mCalendarItem?.bhStart = mBhStart
		mCalendarItem?.oitNumber = mIotNumber
		// Blank and null codes are dropped, so the joined oitTypes text has no empty entries.
		mListType.removeAll(Arrays.asList(null, ""))
		mCalendarItem?.oitTypes = StringUtil.join(mListType, ",")

		// An empty candidate count is stored as single interviews with the default type list
		// "1,2,7". This overrides the values assigned just above.
		if (!mIotNumber.equals("1", ignoreCase = true)) {
			if (StringUtils.isEmpty(mIotNumber)) {
				mIotNumber = "1"
				mCalendarItem?.oitNumber = "1"
				mCalendarItem?.oitTypes = "1,2,7"
			}
		}

		// A new slot gets the next id from the persisted idEvent counter; for example, 41 gives
		// "42". Setting mIndex afterwards makes later auto-saves replace this entry instead of
		// appending it again.
		if (mIndex == -1) {
			if (mCalendarItem != null) {
				val id = (preferences()?.idEvent ?: 0) + 1
				mCalendarItem?.id = id.toString()
				preferences()?.idEvent = id
				mListCalendar.add(mCalendarItem!!)
				mIndex = mListCalendar.size - 1
			}
		} else {
			if (mListCalendar.size > 0 && mIndex >= 0 && mIndex < mListCalendar.size) {
				if (mCalendarItem != null) {
					mListCalendar[mIndex] = mCalendarItem!!
				}
			}
		}
		mAddEventListener?.onActionClick(mListCalendar, mCalendarItem, isRealChange)
	}

	/**
	 * Selects the spinner entries matching the stored slot times, not the working copies.
	 * Registers this fragment so later picks reach selectedSpinner.
	 */
	private fun setDataForHour() {
		val timeList = DefaultList.getListTimeSpinner()
		val startPos = Util.indexByKeyHashMap(mCalendarItem?.bhStart
				?: "", timeList)
		val endPos = Util.indexByKeyHashMap(mCalendarItem?.bhEnd
				?: "", timeList)
		val spinnerEventDatetimeFrom = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeFrom)
		Util.setDataFoSpinner(context, spinnerEventDatetimeFrom,
				timeList, startPos, AppParams.SpinnerType.SPINNER_TIME_FROM.ordinal,
				this, false)
		val spinnerEventDatetimeTo = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEventDatetimeTo)
		Util.setDataFoSpinner(context, spinnerEventDatetimeTo,
				timeList, endPos, AppParams.SpinnerType.SPINNER_TIME_TO.ordinal,
				this, false)
	}

	/**
	 * Checks the edited range against every other slot on the same weekday. The weekday comparison
	 * is case-sensitive. Slots without an id, or with the same id as the edited slot, are skipped.
	 */
	private fun hasOverLapTime(): Boolean {
		val listCalendarOther = ArrayList<CalendarAssist>()
		for (i in mListCalendar) {
			if (i.id != null && !i.id.equals(mCalendarItem?.id)) {
				listCalendarOther.add(i)
			}
		}
		for (i in listCalendarOther) {
			if (i.weekday.equals(mCalendarItem?.weekday, false)) {
				var start = DateParser.convertStringToDateAssistNoTimeZone(i.bhStart
						?: "")
				var end = DateParser.convertStringToDateAssistNoTimeZone(i.bhEnd
						?: "")
				// Times that do not parse as full date-times are read as times on today's date.
				if (start == null || end == null) {
					val bhStart = "${DateParser.convertDateToStringAssist() ?: ""} ${i.bhStart}"
					val bhEnd = "${DateParser.convertDateToStringAssist() ?: ""} ${i.bhEnd}"
					start = DateParser.convertStringToDateAssistNoTimeZone(bhStart)
					end = DateParser.convertStringToDateAssistNoTimeZone(bhEnd)
				}
				val bhStart = "${DateParser.convertDateToStringAssist() ?: ""} $mBhStart"
				val bhEnd = "${DateParser.convertDateToStringAssist() ?: ""} $mBhEnd"
				val startC = DateParser.convertStringToDateAssist(bhStart)
				val endC = DateParser.convertStringToDateAssist(bhEnd)
				// An end before its start is taken as running past midnight and moved to the next
				// day. For example, 22:00 to 02:00 spans into the next day.
				var endTime = DateTime(end)
				if (endTime.isBefore(DateTime(start))) {
					endTime = endTime.plusDays(1)
				}
				val currentInterval = Interval(DateTime(start), endTime)
				// Only a well-ordered edited range is compared. Reversed ranges are left to
				// errorTwoTime.
				if (startC != null && startC.before(endC)) {
					val otherInterval = Interval(DateTime(startC), DateTime(endC))
					// Joda intervals are half-open, so 09:00 to 12:00 and 12:00 to 13:00 touch but
					// do not overlap.
					if (currentInterval.overlaps(otherInterval)) {
						return true
					}
				}
			}
		}
		return false
	}

	/**
	 * On phones the screen is left through back navigation; on tablets the dialog is dismissed.
	 */
	private fun close() {
		Util.hideKeyboard(activity)
		if (!isTablet) {
			activity?.onBackPressed()
		} else {
			FragmentUtil.dismiss(this)
		}
	}

	/**
	 * Turns the stored id text and type codes into selections, using the init data's groups,
	 * locations and interview types. Then it redraws the rows.
	 */
	private fun getInit() {
		if (mInitCalendar != null) {
			mGroups = mInitCalendar?.initData?.groups ?: ArrayList()
			val locations = mInitCalendar?.initData?.locations
			if (locations != null) {
				mLocations = locations
				for (i in mLocations) {
					if (i.jobLocId != null && containsId(mLocationIDs, i.jobLocId!!)) {
						mLocationSelected.add(i)
					}
				}
			}
			for (i in mGroups) {
				if (i.id != null && containsId(mGroupIDs, i.id.toString())) {
					mGroupSelected.add(i)
				}
			}
			// Chosen groups are removed from the available list.
			mGroups.removeAll(mGroupSelected)
			mInterviewTypes = (mInitCalendar?.initData?.interviewTypes as? ArrayList<InterviewType>) ?: ArrayList()
			// Sorts by type code in ascending order. An entry with a null code compares as less,
			// so it goes first.
			mInterviewTypes.sortWith { o1: InterviewType, o2: InterviewType -> o1.interviewType?.compareTo(o2.interviewType ?: 0L) ?: -1 }
			for (i in mInterviewTypes.indices) {
				val type = mInterviewTypes[i].interviewType ?: 0L
				for (j in mListType) {
					if (j.equals(type.toString(), ignoreCase = true)) {
						mInterviewTypes[i].isChecked = true
						break
					}
				}
			}
			addViewType(listAddEvent)
		}
	}

	/**
	 * Builds the four option rows in the order group, location, interview type, single. Each row
	 * is tagged with its AddEventType ordinal, which isShow matches on.
	 */
	private val listAddEvent: List<AddEventObject>
		get() {
			val listName = ArrayList<AddEventObject>()
			var schedule = String.format(ActivityUtil.getString(activity, R.string.schedule_with_span_classgroupnamegroup_descsspan),
					"${ActivityUtil.getString(activity, R.string.candidates).lowercase(Locale.ROOT)} ${ActivityUtil.getString(activity, R.string.from).lowercase(Locale.ROOT)} ${ActivityUtil.getString(activity, R.string.any_job_group)}")
			mGroupSelected.distinct()
			if (mGroupSelected.size > 0) {
				val listName = ArrayList<String>()
				for (i in mGroupSelected) {
					listName.add(i.name ?: "")
				}
				schedule = String.format(ActivityUtil.getString(activity, R.string.schedule_with_span_classgroupnamegroup_descsspan),
						"${ActivityUtil.getString(activity, R.string.candidates).lowercase(Locale.ROOT)} ${ActivityUtil.getString(activity, R.string.from).lowercase(Locale.ROOT)} ${StringUtil.join(listName, ", ")}")
			}
			listName.add(AddEventObject(R.drawable.robin_group, schedule, AddEventType.GROUP.ordinal, false))

			var scheduleLocation = String.format(ActivityUtil.getString(activity, R.string.schedule_with_span_classgroupnamegroup_descsspan),
					"${ActivityUtil.getString(activity, R.string.candidates).lowercase(Locale.ROOT)} ${ActivityUtil.getString(activity, R.string.from).lowercase(Locale.ROOT)} ${ActivityUtil.getString(activity, R.string.any_location)}")
			mLocationSelected.distinct()
			if (mLocationSelected.size > 0) {
				val listName = ArrayList<String>()
				for (i in mLocationSelected) {
					listName.add(i.name ?: "")
				}
				scheduleLocation = String.format(ActivityUtil.getString(activity, R.string.schedule_with_span_classgroupnamegroup_descsspan),
						"${ActivityUtil.getString(activity, R.string.candidates).lowercase(Locale.ROOT)} ${ActivityUtil.getString(activity, R.string.from).lowercase(Locale.ROOT)} ${StringUtil.join(listName, ", ")}")
			}
			listName.add(AddEventObject(R.drawable.location_tree_view, scheduleLocation, AddEventType.LOCATION.ordinal, false))
			var scheduleType = String.format(ActivityUtil.getString(activity, R.string.schedule_interview_texts), "")
			if (mInterviewTypes.size > 0) {
				// Each category is counted once: codes 1 and 3 show as in-person, 2 and 4 as
				// phone, 7 and 8 as virtual, and 5 and 6 as sequential.
				var countInperson = 0
				var countPhone = 0
				var countVirtual = 0
				var countSequential = 0
				val types = ArrayList<String>()
				var countTotal = 0
				for (item in mInterviewTypes) {
					if (item.isChecked) {
						val i = item.interviewType ?: 0L
						if ((i == 1L || i == 3L) && countInperson == 0) {
							types.add(ActivityUtil.getString(activity, R.string.inperson).lowercase(Locale.ROOT))
							countInperson++
							countTotal++
						}
						if ((i == 2L || i == 4L) && countPhone == 0) {
							types.add(ActivityUtil.getString(activity, R.string.phone).lowercase(Locale.ROOT))
							countPhone++
							countTotal++
						}
						if ((i == 7L || i == 8L) && countVirtual == 0) {
							types.add(ActivityUtil.getString(activity, R.string.virtual).lowercase(Locale.ROOT))
							countVirtual++
							countTotal++
						}
						if ((i == 5L || i == 6L) && countSequential == 0) {
							types.add(ActivityUtil.getString(activity, R.string.sequential).lowercase(Locale.ROOT))
							countSequential++
							countTotal++
						}
					}
				}
				// One to three categories are listed as text. For example, in-person, phone and
				// virtual gives "in-person, phone or virtual". All four, or none checked, shows
				// "any interview type".
				if (countTotal < 4 && types.size > 0) {
					var text = ""
					if (types.size == 1) {
						text = types[0]
					} else if (types.size == 2) {
						text = "${types[0]} ${ActivityUtil.getString(activity, R.string.or)} ${types[1]}"
					} else {
						val last = types[types.size - 1]
						types.removeAt(types.size - 1)
						text = "${StringUtil.join(types, ", ")} ${ActivityUtil.getString(activity, R.string.or)} $last"
					}
					scheduleType = String.format(ActivityUtil.getString(activity, R.string.schedule_interview_texts), text)
				} else {
					scheduleType = String.format(ActivityUtil.getString(activity, R.string.value_space_value), ActivityUtil.getString(activity, R.string.schedule), ActivityUtil.getString(activity, R.string.any_interview_type))
				}
			}
			listName.add(AddEventObject(R.drawable.interview_ic_neutral, scheduleType, AddEventType.INTERVIEW_TYPE.ordinal, false))
			listName.add(AddEventObject(R.drawable.ic_person, ActivityUtil.getString(activity, R.string.schedule_span_classgrouptextsingle_candidatesspan), AddEventType.SIGLE.ordinal, false))
			return listName
		}

	/**
	 * Row kinds. Their ordinals are stored in AddEventObject.type and passed to
	 * EventGroupLocationFragment, so changing the order changes those codes.
	 */
	enum class AddEventType {
		GROUP,
		LOCATION,
		INTERVIEW_TYPE,
		SIGLE
	}

	/**
	 * Clears and re-inflates every row from the list. In group-interview mode the interview type
	 * row is disabled with a note, and the single row shows the candidate count.
	 */
	private fun addViewType(listEvent: List<AddEventObject>) {
		val llAddEventType = requireView().findViewById<LinearLayout>(R.id.llAddEventType)
		llAddEventType?.removeAllViews()
		for (i in listEvent.indices) {
			val item = listEvent[i]
			val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_add_event, null)
			val imgAddEventIcon = view?.findViewById<ImageView>(R.id.imgAddEventIcon)
			val imgAddEventNext = view?.findViewById<ImageView>(R.id.imgAddEventNext)
			val tvAddEventTitle = view?.findViewById<TextView>(R.id.tvAddEventTitle)
			val tvAddEventDes = view?.findViewById<TextView>(R.id.tvAddEventDes)
			imgAddEventNext?.visibility = View.VISIBLE
			view?.isEnabled = true
			// Any candidate count other than "1" counts as group interviews, including an empty
			// one.
			if (!"1".equals(mIotNumber, ignoreCase = true)) {
				tvAddEventDes?.visibility = View.VISIBLE
				if (item.type == AddEventType.INTERVIEW_TYPE.ordinal) {
					tvAddEventDes?.text = ActivityUtil.getString(activity, R.string.group_interviews_can_only_be_inperson)
					imgAddEventNext?.visibility = View.GONE
					view?.isEnabled = false
				} else if (item.type == AddEventType.SIGLE.ordinal) {
					tvAddEventDes?.text = String.format(ActivityUtil.getString(activity, R.string.span_classoitnumtextsspan_candidates_per_interview), mIotNumber)
				} else {
					tvAddEventDes?.visibility = View.GONE
				}
			} else {
				tvAddEventDes?.visibility = View.GONE
			}
			imgAddEventIcon?.setImageResource(item.icon)
			ActivityUtil.fillColorImageView(context, imgAddEventIcon, R.color.colorNoChat)
			tvAddEventTitle?.text = item.name
			view?.setOnClickListener { v: View? ->
				mCurrentType = item.type
				isShow(item.type)
			}
			ViewUtil.addView(requireView().findViewById(R.id.llAddEventType), view)
		}
	}

	/**
	 * Opens the picker for the tapped row in containerDetailView. Each picker's callback replaces
	 * the matching selection field and redraws the rows.
	 */
	private fun isShow(type: Int) {
		if (isTablet && preferences()?.isMyCalendar == true) {
			val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
			imgActionBarClose?.visibility = View.VISIBLE
		}
		// One picker serves both groups and locations. Its callback replaces only the list
		// matching the returned type.
		if (type == AddEventType.GROUP.ordinal || type == AddEventType.LOCATION.ordinal) {
			val fragment = EventGroupLocationFragment.newInstance(mInitCalendarStr
					?: "", type, mGroupSelected, mLocationSelected)
			fragment.setAddEventListener(object : EventGroupLocationFragment.GroupLocationListener {
				override fun saveSelected(type: Int, groups: ArrayList<Group>, locations: ArrayList<ListArea>) {
					if (type == AddEventType.GROUP.ordinal) {
						mGroupSelected = groups
					} else {
						mLocationSelected = locations
					}
					addViewType(listAddEvent)
				}
			})
			FragmentUtil.callRightLeftFragmentInsideDialog(this, fragment, R.id.containerDetailView)
		} else if (type == AddEventType.INTERVIEW_TYPE.ordinal) {
			val fragment = EventInterviewTypeFragment.newInstance(mInitCalendarStr
					?: "", mInterviewTypes)
			fragment.setInterviewTypeListener(object : EventInterviewTypeFragment.InterviewTypeListener {
				override fun interviewTypeSelect(interviewTypes: ArrayList<InterviewType>) {
					mListType.clear()
					for (item in interviewTypes) {
						if (item.isChecked && StringUtils.isNotEmpty(item.interviewType?.toString())) {
							mListType.add(item.interviewType?.toString() ?: "")
						}
					}
					mInterviewTypes = interviewTypes
					addViewType(listAddEvent)
				}
			})
			FragmentUtil.callRightLeftFragmentInsideDialog(this, fragment, R.id.containerDetailView)
		} else if (type == AddEventType.SIGLE.ordinal) {
			val fragment = EventSingleFragment.newInstance(mInitCalendarStr
					?: "", mIotNumber)
			fragment.setSingleGroupListener(object : EventSingleFragment.SingleGroupListener {
				override fun singleGroupSelect(iotNumber: String) {
					mIotNumber = iotNumber
					addViewType(listAddEvent)
				}
			})
			FragmentUtil.callRightLeftFragmentInsideDialog(this, fragment, R.id.containerDetailView)
		}

		ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgActionBarClose), R.color.colorWhite)
	}

	/**
	 * Exact match after trimming each comma-separated part. For example, "12, 7" contains "7" but
	 * not "1", and an empty ids string matches no non-empty id.
	 */
	private fun containsId(ids: String, id: String): Boolean = ids.split(",").any { it.trim() == id }

	/**
	 * Resets the title after a failed save and hides the close button that isShow revealed in
	 * tablet my-calendar mode.
	 */
	private fun mainScreen() {
		val tvActionBarTitle = requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)
		tvActionBarTitle?.text = ActivityUtil.getString(activity, R.string.available_time)
		if (isTablet && preferences()?.isMyCalendar == true) {
			val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
			imgActionBarClose?.visibility = View.GONE
		}
	}

	/**
	 * Receives every save and delete result. While it is unset, those results are dropped.
	 */
	fun setAddEventListener(addEventListener: AddEventListener) {
		mAddEventListener = addEventListener
	}

	companion object {
		private val TAG = EventNewFragment::class.java.simpleName
		private const val INDEX_ADD = "INDEX_ADD"
		private const val CALENDAR_ADD = "CALENDAR_ADD"
		private const val LIST_CALENDAR_ADD = "LIST_CALENDAR_ADD_EXTRA"
		private const val INIT_CALENDAR = "INIT_CALENDAR"
		private const val X = "X"
		private const val Y = "Y"

		/**
		 * Edits an existing or passed-in slot. A null index is stored as -1, which saveTemp treats
		 * as a new slot.
		 */
		fun newInstance(initCalendar: String?, index: Int?, list: ArrayList<CalendarAssist>, calendar: CalendarAssist?): EventNewFragment {
			val bundle = Bundle()
			bundle.putString(INIT_CALENDAR, initCalendar)
			bundle.putInt(INDEX_ADD, index ?: -1)
			bundle.putParcelableArrayList(LIST_CALENDAR_ADD, list)
			bundle.putSerializable(CALENDAR_ADD, calendar)
			val fragment = EventNewFragment()
			fragment.arguments = bundle
			return fragment
		}

		/**
		 * Without a slot argument, onViewCreated edits mListCalendar[index] when the index is
		 * valid.
		 */
		fun newInstance(initCalendar: String, index: Int?, list: ArrayList<CalendarAssist>): EventNewFragment {
			val bundle = Bundle()
			bundle.putString(INIT_CALENDAR, initCalendar)
			bundle.putInt(INDEX_ADD, index ?: -1)
			bundle.putParcelableArrayList(LIST_CALENDAR_ADD, list)
			val fragment = EventNewFragment()
			fragment.arguments = bundle
			return fragment
		}

		/**
		 * Adds the tap position that onResume uses to place the tablet dialog.
		 */
		fun newInstance(initCalendar: String, index: Int?, list: ArrayList<CalendarAssist>, x: Float, y: Float): EventNewFragment {
			val bundle = Bundle()
			bundle.putString(INIT_CALENDAR, initCalendar)
			bundle.putInt(INDEX_ADD, index ?: -1)
			bundle.putParcelableArrayList(LIST_CALENDAR_ADD, list)
			bundle.putFloat(X, x)
			bundle.putFloat(Y, y)
			val fragment = EventNewFragment()
			fragment.arguments = bundle
			return fragment
		}
	}
}
