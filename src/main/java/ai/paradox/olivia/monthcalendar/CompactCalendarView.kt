/*
 * Draws the shown month as seven rows, a weekday header and six weeks, and maps taps back to
 * dates. The month field holds that month's first day at midnight, and gridStart derives the first
 * cell from it, so onDraw and onTouchEvent agree on the date of each cell. A tap changes only the
 * selection, while scrolling changes the month and the selection together. Most setters end with
 * invalidate so the next onDraw shows the change.
 */
package ai.paradox.olivia.monthcalendar

import ai.paradox.olivia.R
import ai.paradox.olivia.monthcalendar.domain.Event
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month grid: a weekday header and six weeks of days. Marks today, the selected day and days with
 * events; reports a tapped day of the shown month and each change of month.
 */
class CompactCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface CompactCalendarViewListener {
        fun onDayClick(dateClicked: Date?)
        fun onMonthScroll(firstDayOfNewMonth: Date?)
    }

    private var listener: CompactCalendarViewListener? = null
    /**
     * Day 1 at midnight; adding months to day 1 never clamps to a shorter month's end.
     */
    private val month: Calendar = startOfDay(Date()).apply { set(Calendar.DAY_OF_MONTH, 1) }
    /**
     * Null highlights no day; kept at midnight so onDraw can match a cell by exact timeInMillis.
     */
    private var selected: Calendar? = startOfDay(Date())
    private var firstDayOfWeek = Calendar.SUNDAY
    private var threeLetters = false
    private var isRtl = false
    private var showOtherMonthDays = false
    /**
     * Grows until removeAllEvents; a day shows one dot, colored by the first event in list order
     * on that day.
     */
    private val events = ArrayList<Event>()
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 14 * density }
    private val accent = ContextCompat.getColor(context, R.color.colorIconCalendar)

    fun setListener(listener: CompactCalendarViewListener?) {
        this.listener = listener
    }

    /** Shows the month of [date] and selects that day. */
    fun setSelectedTime(date: Date) {
        selected = startOfDay(date)
        // Copy the day, then reset to day 1, so month keeps its first-day rule.
        month.time = selected!!.time
        month.set(Calendar.DAY_OF_MONTH, 1)
        invalidate()
    }

    fun resetSelectedDate() {
        selected = null
        invalidate()
    }

    fun setUseThreeLetterAbbreviation(use: Boolean) {
        threeLetters = use
        invalidate()
    }

    fun setFirstDayOfWeek(day: Int) {
        firstDayOfWeek = day
        invalidate()
    }

    /** Right to left swaps what scrollLeft and scrollRight move to. */
    fun setIsRtl(rtl: Boolean) {
        isRtl = rtl
    }

    fun displayOtherMonthDays(display: Boolean) {
        showOtherMonthDays = display
        invalidate()
    }

    fun addEvents(list: List<Event>) {
        events.addAll(list)
        invalidate()
    }

    fun removeAllEvents() {
        events.clear()
        invalidate()
    }

    fun scrollRight() = moveMonth(if (isRtl) -1 else 1)

    fun scrollLeft() = moveMonth(if (isRtl) 1 else -1)

    /** The new month's first day becomes the selection and is reported. */
    private fun moveMonth(by: Int) {
        month.add(Calendar.MONTH, by)
        // A clone, so later month moves do not also shift the selected day.
        selected = month.clone() as Calendar
        invalidate()
        listener?.onMonthScroll(month.time)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Otherwise 40 dp per row: 7 rows at density 2 give 560 px.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (ROWS * 40 * density).toInt()
        }
        setMeasuredDimension(width, height)
    }

    /** First cell of the grid: the week day [firstDayOfWeek] on or before the month's first day. */
    private fun gridStart(): Calendar {
        val start = month.clone() as Calendar
        // Steps back (weekday − firstDayOfWeek + 7) % 7 days; a month starting on Wednesday (4)
        // with weeks from Sunday (1) goes back 3 days.
        start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7))
        return start
    }

    override fun onDraw(canvas: Canvas) {
        val cellW = width / 7f
        val cellH = height / ROWS.toFloat()
        val radius = minOf(cellW, cellH) * 0.4f
        // Half of descent + ascent, subtracted from a y, centers text vertically on it.
        val textOffset = (paint.descent() + paint.ascent()) / 2
        val names = WeekUtils.getWeekdayNames(Locale.getDefault(), firstDayOfWeek, threeLetters)
        paint.color = ContextCompat.getColor(context, R.color.colorBlack)
        paint.isFakeBoldText = true
        for (i in 0 until 7) {
            canvas.drawText(names[i] ?: "", column(i) * cellW + cellW / 2, cellH / 2 - textOffset, paint)
        }
        paint.isFakeBoldText = false
        val day = gridStart()
        val today = startOfDay(Date())
        // Six weeks suffice: the first day sits at most 6 cells in, and 6 + 31 = 37 ≤ 42.
        for (cell in 0 until 42) {
            val inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            if (inMonth || showOtherMonthDays) {
                val cx = column(cell % 7) * cellW + cellW / 2
                val cy = (cell / 7 + 1) * cellH + cellH / 2
                // Both sides sit at midnight, so equal millis means the same day; days of
                // neighbouring months never show as selected.
                val isSelected = inMonth && selected?.timeInMillis == day.timeInMillis
                paint.color = accent
                if (isSelected) {
                    paint.style = Paint.Style.FILL
                    canvas.drawCircle(cx, cy, radius, paint)
                } else if (day.timeInMillis == today.timeInMillis) {
                    paint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius, paint)
                }
                paint.style = Paint.Style.FILL
                paint.color = ContextCompat.getColor(context, if (isSelected) R.color.colorWhite else R.color.colorBlack)
                // Alpha 96 of 255 dims the days of neighbouring months; the next color assignment
                // replaces it.
                if (!inMonth) paint.alpha = 96
                canvas.drawText(day.get(Calendar.DAY_OF_MONTH).toString(), cx, cy - textOffset, paint)
                // Half-open range, so an event at exactly midnight belongs to the later day.
                val end = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
                events.firstOrNull { it.timeInMillis >= day.timeInMillis && it.timeInMillis < end }?.let {
                    paint.color = ContextCompat.getColor(context, it.color)
                    if (!inMonth) paint.alpha = 96
                    canvas.drawCircle(cx, cy + radius * 0.7f, 2.5f * density, paint)
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * Mirrors 0..6 to 6..0 in right-to-left mode, for drawing and taps alike.
     */
    private fun column(i: Int) = if (isRtl) 6 - i else i

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Minus one skips the header; a tap on the header gives -1 and fails the range check.
            val row = (event.y / (height / ROWS.toFloat())).toInt() - 1
            val col = column((event.x / (width / 7f)).toInt().coerceIn(0, 6))
            if (row in 0 until ROWS - 1) {
                val day = gridStart()
                // Example: row 2, column 3 is gridStart plus 2 × 7 + 3 = 17 days.
                day.add(Calendar.DAY_OF_MONTH, row * 7 + col)
                // Days of the neighbouring months are only shown, not selectable.
                if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    selected = day
                    invalidate()
                    listener?.onDayClick(day.time)
                }
            }
        }
        // Returning true, also for ACTION_DOWN, is what lets the later ACTION_UP arrive.
        return true
    }

    private companion object {
        /**
         * One header row plus six week rows.
         */
        const val ROWS = 7

        /**
         * Truncates to local midnight so dates compare by timeInMillis.
         */
        fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
