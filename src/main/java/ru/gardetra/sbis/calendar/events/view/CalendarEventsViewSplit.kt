/*
 * Shows a day's schedule as a list of reporting events stacked above a row made of a timeline and
 * an events grid, with a 1dp divider below and a current-time marker floating over everything. The
 * date, grid, time-zone offset and click handlers pass through this view to both the timeline and
 * the events grid, so those two always share the same state, while reporting events go to the list
 * adapter. The marker's vertical position comes from taking the current seconds from midnight
 * between two grid marks and turning it into a row position scaled to pixels. onDraw places the
 * marker, and getCurrentTimeTopOffset returns a comparable offset that also counts the reports
 * list height and the hidden top part. gridData starts null, so until setCalendarEventsViewModel
 * supplies a grid, every offset is 0 and the marker is never positioned.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.GregorianCalendar

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.events.adapter.ReportingEventsListAdapter
import ru.gardetra.sbis.calendar.events.data.Beans
import ru.gardetra.sbis.calendar.events.data.DayViewDataEventViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.getSecondsFromMidnight
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

/**
 * Отображение событий дня с выделением отчётов в отдельный список.
 *
 * @param context     контекст приложения.
 * @param attrs       набор атрибутов, полученный при запуске view через xml.
 * @param defStyleAttr аттрибут стиля по умолчанию, определен в теме приложения.
 */
internal class CalendarEventsViewSplit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs this block before the property initializers below, so in the layout editor the
     * theme is applied to the context before the style holder and child views are built from it.
     */
    init {
        if (isInEditMode)
            context.theme.applyStyle(R.style.BaseAppTheme, true)
    }

    /**
     * Holds the sizes used by the marker math: quantumHeight, topOffset, currentTimeCircleHalfSize
     * and timeRightBorder.
     */
    private val styleHolder: EventsGridViewStyleHolder = EventsGridViewStyleHolder.create(context)
    val eventsGridDivider: View = View(context)
    private val reportsListView: RecyclerView =
        RecyclerView(context).apply {
            id = ru.gardetra.sbis.calendar.events.R.id.calendar_events_view_reporting_events_list
            // With no item animator, changes to the reports list are applied without animation.
            itemAnimator = null
        }
    private val eventsGridViewTimeline: EventsGridViewTimeline = EventsGridViewTimeline(context)
    private val eventsGridViewEvents: EventsGridViewEvents =
        EventsGridViewEvents(context).apply { id = ru.gardetra.sbis.calendar.events.R.id.calendar_events_view_events_grid_view }
    private var reportingEventsListAdapter: ReportingEventsListAdapter = ReportingEventsListAdapter()

    /**
     * Reused by getCurrentTimeTopOffset on each call instead of allocating a new Rect.
     */
    private val visibleRect: Rect = Rect()
    private val currentTimeView: View = CalendarCurrentTimeView(context).apply {
        id = View.generateViewId()
        // Shifting left by half the circle size puts the circle's centre exactly on
        // timeRightBorder.
        x = styleHolder.timeRightBorder - styleHolder.currentTimeCircleHalfSize
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Сетка календарного дня.
     */
    private var gridData: Grid? = null

    /**
     * Смещение часового пояса.
     */
    private var timeZoneOffset: Long = Utils.TimeUtils.currentTimezoneOffset.toLong()

    /**
     * Дата списка дел, которую отображает view.
     */
    private var date: LocalDate = LocalDate.now()

    /**
     * Показывает, нужно ли отображать полоску текущего времени.
     */
    var isCurrentDay: Boolean
        get() = eventsGridViewEvents.isCurrentDay
        set(value) {
            // The getter reads only the events grid, so the setter writes to both children to keep
            // the timeline in step.
            eventsGridViewEvents.isCurrentDay = value
            eventsGridViewTimeline.isCurrentDay = value
        }

    /**
     * Обработчик нажатий на пустую область календаря.
     */
    var emptyGridClickAction: ((begin: LocalDateTime, end: LocalDateTime) -> Unit)?
        get() = eventsGridViewEvents.emptyGridClickAction
        set(value) {
            // The same handler goes to both children, so a click on either one reports the same
            // begin and end range.
            eventsGridViewEvents.emptyGridClickAction = value
            eventsGridViewTimeline.emptyGridClickAction = value
        }

    /**
     * Обработчик нажатий на события в гриде.
     */
    var eventClickAction: ((eventDto: EventDto) -> Unit)?
        get() = eventsGridViewEvents.eventClickAction
        set(value) {
            eventsGridViewEvents.eventClickAction = value
            eventsGridViewTimeline.eventClickAction = value
        }

    /**
     * Пул для событий в гриде.
     */
    var eventsItemsRecycledViewPool: RecyclerView.RecycledViewPool
        get() = eventsGridViewEvents.eventsItemsRecycledViewPool
        set(value) {
            // Only the events grid uses this pool; the timeline is not given one.
            eventsGridViewEvents.eventsItemsRecycledViewPool = value
        }

    /**
     * Обработчик нажатия на отчет.
     */
    var reportEventClickAction: ((event: ReportingCalendarEvent) -> Unit)?
        get() = reportingEventsListAdapter.reportEventClickAction
        set(value) {
            reportingEventsListAdapter.reportEventClickAction = value
        }

    /**
     * Пул для данных отчетов.
     */
    var reportsRecycledViewPool: RecyclerView.RecycledViewPool
        get() = reportsListView.recycledViewPool
        set(value) {
            reportsListView.setRecycledViewPool(value)
        }

    init {
        // FrameLayout skips onDraw by default; without this the marker would never be positioned.
        setWillNotDraw(false)

        // Built with this view's attrs and default style, vertical so its children stack top to
        // bottom.
        val wrapperLinearLayout = LinearLayout(context, attrs, defStyleAttr).apply {
            orientation = LinearLayout.VERTICAL
        }

        val matchAndWrapParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        layoutParams = matchAndWrapParams
        reportsListView.apply {
            layoutParams = matchAndWrapParams
            layoutManager = LinearLayoutManager(context)
            adapter = reportingEventsListAdapter
            addItemDecoration(ReportingListDecoration(context))
        }

        // A width of 0 with weight 1 gives the events grid all the row width left over after the
        // timeline.
        eventsGridViewEvents.layoutParams =
            LinearLayout.LayoutParams(0, WRAP_CONTENT).apply {
                weight = 1.0F
            }
        // One dp converted to pixels, e.g. 2px at a density of 2.0.
        eventsGridDivider.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F,
                context.resources.displayMetrics).toInt())

        eventsGridViewTimeline.layoutParams = matchAndWrapParams
        val eventsHorizontalLayout = LinearLayout(context, attrs, defStyleAttr).apply {
            layoutParams = matchAndWrapParams
            orientation = LinearLayout.HORIZONTAL
            addView(eventsGridViewTimeline)
            addView(eventsGridViewEvents)
        }

        eventsGridDivider.setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))

        // The order sets the layout: reports list on top, then the timeline and grid row, then the
        // divider.
        wrapperLinearLayout.apply {
            addView(reportsListView)
            addView(eventsHorizontalLayout)
            addView(eventsGridDivider)
        }

        addView(wrapperLinearLayout)
        // Added after the wrapper, so it is drawn on top of the grid.
        addView(currentTimeView)

        // Stays hidden until onDraw finds a mark before the current time.
        currentTimeView.visibility = View.INVISIBLE

        if (isInEditMode) {
            // Sample reports so the layout editor preview shows a filled list.
            setReportsData(Beans.mockReportsData)
        }
    }

    /**
     * Finds the marker's offset inside the grid, minus one fifth of parentHeight and clamped at 0,
     * so when scrolled to this offset the marker sits below the top of the parent instead of at
     * its edge.
     */
    private fun getCurrentTimeTopOffsetForGrid(
        parentHeight: Int,
        dateTime: GregorianCalendar? = null
    ): Float {

        // Without an explicit time, days other than the current one get no offset.
        if (!isCurrentDay && dateTime == null) return 0.0F

        gridData?.let { grid ->
            val lastGreyStrokeHeight = parentHeight / 5.0F

            // The product of rows and quantum height is divided by 1800 before conversion; e.g. 48
            // rows with quantumHeight 45000 give 1200.
            val gridHeight: Float =
                (grid.rowsCount * styleHolder.quantumHeight / 1800).toFloat()

            val timeZone = DateTimeZone.forOffsetMillis(timeZoneOffset.toInt())

            val currentDateTime: LocalDateTime =
                if (dateTime != null) {
                    // This changes the time zone of the caller's own calendar object, so its
                    // fields are read in the grid's offset.
                    dateTime.timeZone = timeZone.toTimeZone()
                    LocalDateTime.fromCalendarFields(dateTime)
                } else {
                    LocalDateTime.now(timeZone)
                }

            val secondsFromMidnight = currentDateTime.toDate().getSecondsFromMidnight()
            // Before the grid starts there is nothing to scroll to, so the offset is 0.
            if (secondsFromMidnight < grid.timeStart.getSecondsFromMidnight()) {
                return 0.0F
            }

            //если сейчас позже конца грида в пределах одного дня - смещение к концу грида
            if (secondsFromMidnight > grid.timeEnd.getSecondsFromMidnight() &&
                grid.timeStart.day == grid.timeEnd.day) {
                return gridHeight - lastGreyStrokeHeight
            }

            // Pixel height of one row once topOffset is excluded from the grid height.
            val rowScaleHeight = (gridHeight - styleHolder.topOffset) / grid.rowsCount

            // Takes the last mark in list order that is earlier than now and belongs to the
            // displayed day of month; with none, the method falls through to 0.
            val lastMarkInfo =
                grid.marks.findLast {
                    it.time.getSecondsFromMidnight() < secondsFromMidnight &&
                            it.time.date == date.dayOfMonth
                }

            if (lastMarkInfo != null) {
                val lastMarkTime = lastMarkInfo.time.getSecondsFromMidnight()
                val lastMarkRow = lastMarkInfo.row
                // First row after the last mark's row, or rowsCount when no mark follows.
                val nextMarkRow = grid.marks.map { mark ->
                    mark.row
                }.find { row ->
                    row > lastMarkRow
                } ?: grid.rowsCount //если это метка последняя, значит следующая за ней — конец грида
                val nextMarkTime = grid.marks.map { mark ->
                    mark.time.getSecondsFromMidnight()
                }.find { time ->
                    time > lastMarkTime
                } ?: grid.timeEnd.getSecondsFromMidnight() //то же самое

                // Past the next mark the time lies outside this interval, so no offset is given.
                if (secondsFromMidnight > nextMarkTime) {
                    return 0.0F
                }

                // remap receives the current time, the two mark times and the two mark rows, and
                // yields a fractional row position that is scaled to pixels below.
                val lineOffset = with(Utils) { secondsFromMidnight.remap(
                    lastMarkTime,
                    nextMarkTime,
                    lastMarkRow.toLong(),
                    nextMarkRow.toLong()) }.toFloat()

                val currentTimeTopOffset =
                    lineOffset * rowScaleHeight - styleHolder.currentTimeCircleHalfSize + styleHolder.topOffset

                // E.g. lineOffset 10, rowScaleHeight 25, half size 5 and topOffset 20 give 265;
                // with parentHeight 1000 the grey stroke is 200, so 65 is returned.
                return if (currentTimeTopOffset > lastGreyStrokeHeight)
                    currentTimeTopOffset - lastGreyStrokeHeight
                else 0.0F
            }
        }

        return 0.0F
    }

    /**
     * Дополняет [getCurrentTimeTopOffsetForGrid] данными высоты списка отчётов.
     */
    fun getCurrentTimeTopOffset(
        parentHeight: Int,
        dateTime: GregorianCalendar? = null
    ): Float {

        // Same condition as in getCurrentTimeTopOffsetForGrid, which returns 0 here anyway, but it
        // skips measuring the list.
        if (!eventsGridViewEvents.isCurrentDay && dateTime == null) return 0.0F

        // Это не вернет вью в измененное отображение, только нужно знать её высоту
        reportsListView.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
            MeasureSpec.UNSPECIFIED
        )

        // An UNSPECIFIED height lets the list report its full content height, bounded only in
        // width.
        val reportsHeight = reportsListView.measuredHeight

        //считаем высоту видимой области, а не самого списка
        getLocalVisibleRect(visibleRect)

        val currentTimeGridOffset = getCurrentTimeTopOffsetForGrid(parentHeight, dateTime)

        // E.g. reports 300, grid offset 65 and visible top 100 give 265.
        return reportsHeight + currentTimeGridOffset - visibleRect.top
    }

    /**
     * Располагает вью текущего времени.
     *
     * @param canvas объект canvas для рисования.
     */
    override fun onDraw(canvas: Canvas) {
        // The grid height here is the measured height of the events grid, not the rowsCount
        // formula used in getCurrentTimeTopOffsetForGrid.
        super.onDraw(canvas)

        //1. Найти последнюю геометку времени, которая меньше времени сейчас
        //2. Найти следующую геометку времени, которая больше времени сейчас

        val scrollViewHeight = eventsGridViewEvents.measuredHeight.toFloat()

        gridData?.let { grid ->
            val currentDateTime =
                if (isInEditMode)
                    // A fixed 13:15 makes the marker visible in the editor preview.
                    LocalDateTime.now().withTime(13, 15, 0, 0).toDate()
                else
                    LocalDateTime.now(DateTimeZone.forOffsetMillis(timeZoneOffset.toInt())).toDate()

            val rowScaleHeight = (scrollViewHeight - styleHolder.topOffset) / grid.rowsCount

            if (isCurrentDay) {
                val secondsFromMidnight = currentDateTime.getSecondsFromMidnight()
                val lastMarkInfo =
                    grid.marks.findLast {
                        it.time.getSecondsFromMidnight() < secondsFromMidnight &&
                                it.time.getDate() == date.dayOfMonth
                    }

                if (lastMarkInfo != null) {
                    val lastMarkTime = lastMarkInfo.time.getSecondsFromMidnight()
                    val lastMarkRow = lastMarkInfo.row
                    // Unlike getCurrentTimeTopOffsetForGrid, the next time must also be later than
                    // now, so it never falls before the current moment.
                    val nextMarkRow = grid.marks.find { mark ->
                        mark.row > lastMarkRow
                    }?.row ?: grid.rowsCount //если это метка последняя, значит следующая за ней — конец грида
                    val nextMarkTime = grid.marks.find { mark ->
                        mark.time.getSecondsFromMidnight() > lastMarkTime &&
                            mark.time.getSecondsFromMidnight() > secondsFromMidnight
                    }?.time?.getSecondsFromMidnight() ?:
                        grid.timeEnd.getSecondsFromMidnight() //то же самое

                    // When now is not before the next mark, visibility and position are left as
                    // they were on the previous draw.
                    if (secondsFromMidnight < nextMarkTime) {
                        val lineOffset = with(Utils) { secondsFromMidnight.remap(
                            lastMarkTime,
                            nextMarkTime,
                            lastMarkRow.toLong(),
                            nextMarkRow.toLong()) }

                        // Everything in this view except the events grid counts as space above the
                        // grid: the reports list and the divider.
                        val currentHeight = height - scrollViewHeight

                        currentTimeView.visibility = View.VISIBLE
                        currentTimeView.y = currentHeight + lineOffset * rowScaleHeight -
                                styleHolder.currentTimeCircleHalfSize + styleHolder.topOffset
                    }
                } else {
                    currentTimeView.visibility = View.INVISIBLE
                }
            } else {
                currentTimeView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both children receive the same event, their results are ignored, and the return value
        // comes from FrameLayout's own handling.
        eventsGridViewTimeline.onTouchEvent(event)
        eventsGridViewEvents.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * Задает вью дел на день и данные отрисовки для него.
     */
    fun setCalendarEventsViewModel(
        date: LocalDate,
        dayData: DayViewDataEventViewModel?,
        displayType: DisplayType?,
        defaultGrid : Grid? = null,
        timeZoneOffset: Long = 0
    ) {
        this.date = date
        // REGULAR picks regularGrid and DYNAMIC picks dynamicGrid; a null dayData or any other
        // type falls back to defaultGrid, which may be null.
        val dataGridData =
            if (dayData != null && displayType == DisplayType.REGULAR) dayData.regularGrid
            else if (dayData != null && displayType == DisplayType.DYNAMIC) dayData.dynamicGrid
            else defaultGrid

        this.gridData = dataGridData
        this.timeZoneOffset = timeZoneOffset

        eventsGridViewTimeline.setViewModel(date, dayData, dataGridData, displayType, timeZoneOffset)
        // gridData was set from dataGridData just above, so both children get the same grid.
        eventsGridViewEvents.setViewModel(date, dayData, gridData, displayType, timeZoneOffset)
    }

    fun setReportsData(
        reportingEvents: List<ReportingCalendarEvent>?,
        isSingleOrgMode: Boolean = false
    ) {
        reportingEventsListAdapter.isSingleOrgMode = isSingleOrgMode
        // A null list is submitted as empty, which clears the reports.
        reportingEventsListAdapter.submitList(reportingEvents ?: listOf())
    }
}
