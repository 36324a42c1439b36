/*
 * Custom view that paints one month on a canvas: a title row, a weekday row and a grid of day
 * cells, with no child views. onMeasure, onDraw and onTouchEvent use the same geometry: a header
 * two title heights tall, seven equal columns, and the first day shifted by columnOf. Because of
 * this, a tap maps back to the day drawn under it. A tap on an enabled day goes to the model's
 * onDayClick, then to performClick.
 */
package ru.gardetra.sbis.date_picker.items

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.date_picker.PeriodHelper
import ru.gardetra.sbis.date_picker.R
import ru.gardetra.sbis.date_picker.dateOf
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.date_picker.sameDay
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

/**
 * Месяц календаря: заголовок, дни недели и сетка дней. Нажатие на день передаётся в [MonthVM.onDayClick].
 */
@SuppressLint("ViewConstructor")
internal class MonthView(context: Context) : View(context) {

    /**
     * Used only to test whether a day falls inside state.period.
     */
    private val periodHelper = PeriodHelper()
    private val cellHeight = resources.getDimensionPixelSize(R.dimen.date_picker_day_cell_height)
    private val titleHeight = resources.getDimensionPixelSize(R.dimen.date_picker_month_title_height)

    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen.date_picker_month_title_text_size)
        color = ContextCompat.getColor(context, R.color.date_picker_text_color)
        isFakeBoldText = true
    }
    private val dayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen.date_picker_day_text_size)
        textAlign = Paint.Align.CENTER
    }
    private val counterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen.date_picker_day_counter_text_size)
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.date_picker_disabled_text_color)
    }
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.date_picker_selection_color)
    }
    private val todayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.date_picker_today_color)
    }
    /**
     * Reused for every cell, so onDraw creates no rectangle per day.
     */
    private val rect = RectF()

    private var model: MonthVM? = null

    /** Показать месяц [model]. */
    fun bind(model: MonthVM) {
        // The row count can differ between months (4 to 6 rows), so the view asks for a new layout
        // as well as a redraw.
        this.model = model
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unbound view reserves MAX_ROWS, the largest grid. The height is two title heights
        // (the title and the weekday names) plus the rows plus vertical padding; the width is
        // whatever the parent offers.
        val rows = model?.let { rowCount(it) } ?: MAX_ROWS
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            titleHeight * 2 + rows * cellHeight + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        val model = model ?: return
        val state = model.state
        val cellWidth = cellWidth()
        // The baseline sits at 65% of the row height from its top. The same ratio is used for the
        // weekday and day numbers.
        canvas.drawText(model.title, paddingLeft.toFloat(), paddingTop + titleHeight * TEXT_BASELINE, titlePaint)

        // shortWeekdays is indexed by Calendar constants 1 = Sunday to 7 = Saturday, which matches
        // the dayOfWeek computed below.
        val weekDays = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
        // Weekday names use the muted color. dayPaint is recolored for each day later.
        dayPaint.color = ContextCompat.getColor(context, R.color.date_picker_disabled_text_color)
        for (column in 0 until DAYS_IN_WEEK) {
            // Shifts the week to start at the chosen first day. With Monday (2) as the first day,
            // column 0 gives (1+0)%7+1 = 2 (Monday) and column 6 gives (1+6)%7+1 = 1 (Sunday).
            val dayOfWeek = (firstDayOfWeek(state) - 1 + column) % DAYS_IN_WEEK + 1
            canvas.drawText(
                weekDays[dayOfWeek],
                paddingLeft + cellWidth * (column + 0.5f),
                paddingTop + titleHeight + titleHeight * TEXT_BASELINE,
                dayPaint
            )
        }

        val today = getCurrentDay()
        // One Calendar is changed in place for each day of the month, so no per-day objects are
        // created.
        val day = dateOf(model.year, model.month, 1)
        // The number of empty cells before the 1st. Example: with a Monday start, a month
        // beginning on Wednesday (4) gets (4-2+7)%7 = 2.
        val offset = columnOf(day, state)
        val daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (index in 0 until daysInMonth) {
            day.set(Calendar.DAY_OF_MONTH, index + 1)
            val position = offset + index
            // With an offset of 2, index 5 gives position 7, which is column 0 of row 1.
            val left = paddingLeft + cellWidth * (position % DAYS_IN_WEEK)
            val top = paddingTop + titleHeight * 2 + cellHeight * (position / DAYS_IN_WEEK).toFloat()
            rect.set(left, top, left + cellWidth, top + cellHeight)
            // The circle fills 90% of half the smaller cell side, so it fits inside even narrow
            // cells.
            val radius = min(cellWidth, cellHeight.toFloat()) / 2 * CIRCLE_RATIO
            val isSelected = periodHelper.contains(state.period, day)
            if (isSelected) {
                // The fill is drawn before the today ring, so the ring stays visible when today is
                // selected.
                canvas.drawCircle(rect.centerX(), rect.centerY(), radius, selectionPaint)
            }
            if (day.sameDay(today)) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), radius, todayPaint)
            }
            // Priority: out of range beats selected, selected beats day off, and day off beats
            // normal.
            dayPaint.color = ContextCompat.getColor(
                context,
                when {
                    !state.isEnabled(day) -> R.color.date_picker_disabled_text_color
                    isSelected -> R.color.date_picker_selected_text_color
                    // A day counts as a day off only if its exact millisecond value is a key in
                    // daysOff.
                    day.timeInMillis in state.daysOff -> R.color.date_picker_day_off_text_color
                    else -> R.color.date_picker_text_color
                }
            )
            canvas.drawText((index + 1).toString(), rect.centerX(), rect.top + cellHeight * TEXT_BASELINE, dayPaint)
            // Drawn only for positive counts, at the bottom of the cell, lifted by the font
            // descent so it is not clipped.
            state.counters[day.timeInMillis]?.takeIf { it > 0 }?.let { counter ->
                canvas.drawText(counter.toString(), rect.centerX(), rect.bottom - counterPaint.descent(), counterPaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val model = model ?: return false
        // Returning true for ACTION_DOWN keeps the gesture, so the view gets the matching
        // ACTION_UP.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        // Row and column are found by dividing the touch point by the cell sizes. A tap inside the
        // header is rejected on the next line.
        val row = ((event.y - paddingTop - titleHeight * 2) / cellHeight).toInt()
        val column = ((event.x - paddingLeft) / cellWidth()).toInt()
        // Taps in the header or in the side padding are consumed without a click.
        if (event.y < paddingTop + titleHeight * 2 || column !in 0 until DAYS_IN_WEEK) return true
        val first = dateOf(model.year, model.month, 1)
        // Undoes the offset. Example: offset 2, row 1, column 0 gives 7 - 2 = 5, which is the 6th
        // of the month.
        val dayIndex = row * DAYS_IN_WEEK + column - columnOf(first, model.state)
        // Empty cells before the 1st give a negative index and cells after the last day give too
        // large an index; both are ignored.
        if (dayIndex in 0 until first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            first.set(Calendar.DAY_OF_MONTH, dayIndex + 1)
            if (model.state.isEnabled(first)) {
                // A tap outside minDate to maxDate is consumed but not reported, matching the
                // muted color it is drawn in.
                model.onDayClick(first)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Zero before the first layout; onDraw and onTouchEvent use the current width each time.
     */
    private fun cellWidth(): Float = (width - paddingLeft - paddingRight).toFloat() / DAYS_IN_WEEK

    /**
     * Rounds up the cells needed. Example: offset 6 plus 31 days = 37 cells gives (37+6)/7 = 6
     * rows; offset 0 plus 28 days gives 4 rows.
     */
    private fun rowCount(model: MonthVM): Int {
        val first = dateOf(model.year, model.month, 1)
        val cells = columnOf(first, model.state) + first.getActualMaximum(Calendar.DAY_OF_MONTH)
        return (cells + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK
    }

    private fun firstDayOfWeek(state: CalendarState) =
        if (state.startDayOfWeekIsMonday) Calendar.MONDAY else Calendar.SUNDAY

    /**
     * The column of a day from 0 to 6. Example: Sunday (1) with a Monday start gives (1-2+7)%7 =
     * 6, the last column.
     */
    private fun columnOf(day: Calendar, state: CalendarState): Int =
        (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek(state) + DAYS_IN_WEEK) % DAYS_IN_WEEK
}

private const val DAYS_IN_WEEK = 7
private const val MAX_ROWS = 6
private const val TEXT_BASELINE = 0.65f
private const val CIRCLE_RATIO = 0.9f
