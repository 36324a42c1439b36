package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import ru.gardetra.sbis.calendar.generated.EmployeeViewItem
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI.Companion.toUI
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScheduleGridMetrics
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScrollStateHolder
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScrollSyncListener

/**
 * Строка сетки графика сотрудника: события рисуются на canvas и прокручиваются вместе с
 * заголовком через [ScrollStateHolder].
 */
internal class ScheduleCellsCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ScrollSyncListener {

    override val recyclerView: View get() = this

    private var events: List<TimelineEventsDataUI> = emptyList()
    private var viewMode = CalendarViewMode.MONTH
    private var scrollX = ScrollStateHolder.currentScrollX
    private var onCellClick: ((Pair<LocalDate, TimelineEventsDataUI>) -> Unit)? = null
    private var onCellLongClick: ((LocalDate) -> Unit)? = null

    private val eventPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val event = findEvent(e) ?: return false
            onCellClick?.invoke(dateAt(e.x) to event)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onCellLongClick?.invoke(dateAt(e.x))
        }
    })

    init {
        ScrollStateHolder.initialize(context)
    }

    fun setEmployeeData(data: EmployeeViewItem, mode: CalendarViewMode) {
        events = data.events.map { it.toUI() }
        viewMode = mode
        scrollX = ScrollStateHolder.currentScrollX
        invalidate()
    }

    fun setOnCellClick(listener: (Pair<LocalDate, TimelineEventsDataUI>) -> Unit) {
        onCellClick = listener
    }

    fun setOnCellLongClick(listener: (LocalDate) -> Unit) {
        onCellLongClick = listener
    }

    /** Сдвигает сетку вслед за панелью сотрудников. */
    fun applyEmployeePanelTranslation(translationX: Float) {
        if (this.translationX != translationX) this.translationX = translationX
    }

    override fun onDirectScrollSync(scrollX: Float) {
        this.scrollX = scrollX
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ScrollStateHolder.registerScrollListener(this)
        onDirectScrollSync(ScrollStateHolder.currentScrollX)
    }

    override fun onDetachedFromWindow() {
        ScrollStateHolder.unregisterScrollListener(this)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = ScheduleGridMetrics.rowContentHeightPx(ScheduleGridMetrics.eventTextSizePx(context))
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = ScrollStateHolder.getCellWidthPx(viewMode)
        val baseDate = ScrollStateHolder.baseDate
        events.forEach { event ->
            val start = event.dateTimeStart?.toLocalDate() ?: return@forEach
            val end = event.dateTimeEnd?.toLocalDate() ?: return@forEach
            val (left, right) = when (viewMode) {
                CalendarViewMode.MONTH ->
                    Days.daysBetween(baseDate, start).days * cellWidth - scrollX to
                        (Days.daysBetween(baseDate, end).days + 1) * cellWidth - scrollX
                CalendarViewMode.YEAR -> yearDateX(start, false) to yearDateX(end, true)
            }
            if (right > 0f && left < width) canvas.drawRect(left, 0f, right, height.toFloat(), eventPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    private fun findEvent(e: MotionEvent): TimelineEventsDataUI? =
        ScheduleGridEventClickResolver.findEventAtPoint(
            viewMode = viewMode,
            events = events,
            baseDate = ScrollStateHolder.baseDate,
            scrollX = scrollX,
            cellWidth = ScrollStateHolder.getCellWidthPx(viewMode),
            viewHeight = height.toFloat(),
            x = e.x,
            y = e.y,
            yearDateX = ::yearDateX
        )

    /** X даты в годовом режиме: ячейка месяца делится по дням месяца. */
    private fun yearDateX(date: LocalDate, isEnd: Boolean): Float {
        val cellWidth = ScrollStateHolder.getCellWidthPx(CalendarViewMode.YEAR)
        val monthStart = ScrollStateHolder.baseDate.withDayOfMonth(1)
        val monthIndex = Months.monthsBetween(monthStart, date.withDayOfMonth(1)).months
        val daysInMonth = date.dayOfMonth().maximumValue
        val day = date.dayOfMonth - 1 + if (isEnd) 1 else 0
        return (monthIndex + day.toFloat() / daysInMonth) * cellWidth - scrollX
    }

    /** Дата под точкой [x] строки. */
    private fun dateAt(x: Float): LocalDate {
        val cellWidth = ScrollStateHolder.getCellWidthPx(viewMode)
        val index = kotlin.math.floor((x + scrollX) / cellWidth).toInt()
        return when (viewMode) {
            CalendarViewMode.MONTH -> ScrollStateHolder.baseDate.plusDays(index)
            CalendarViewMode.YEAR -> ScrollStateHolder.baseDate.withDayOfMonth(1).plusMonths(index)
        }
    }
}
