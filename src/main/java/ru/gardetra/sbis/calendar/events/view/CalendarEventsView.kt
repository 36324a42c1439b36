/*
 * Shows a day's calendar content as a vertical stack: a reporting events list on top, an events
 * grid below it, and a thin divider at the bottom. Report data and the report click handler go to
 * the list's adapter. Day models, dates, the current-day flag, grid clicks and view pools go to
 * the grid. The view also turns the grid's current-time position into an offset from this view's
 * visible top, which requires measuring the list first.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.GregorianCalendar
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.events.R
import ru.gardetra.sbis.calendar.events.adapter.ReportingEventsListAdapter
import ru.gardetra.sbis.calendar.events.data.Beans
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

class CalendarEventsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val reportsListView: RecyclerView = RecyclerView(context).apply {
        id = R.id.calendar_events_view_reporting_events_list
    }
    private val eventsGridView: EventsGridView = EventsGridView(context).apply {
        id = R.id.calendar_events_view_events_grid_view
    }
    /**
     * Public, unlike the other children, so owners can reach the divider directly.
     */
    val eventsGridDivider = View(context)
    /**
     * Holds all report data and the report click action, so the setters and getters below go
     * through it.
     */
    private var reportingEventsListAdapter: ReportingEventsListAdapter = ReportingEventsListAdapter()
    /**
     * Reused by every call to getCurrentTimeTopOffset instead of being allocated per call.
     */
    private val visibleRect = Rect()

    init {
        orientation = VERTICAL

        // One params instance is shared by this view, the list and the grid, so changing its
        // fields later would affect all three.
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        layoutParams = params

        with(reportsListView) {
            layoutParams = params
            layoutManager = LinearLayoutManager(context)
            adapter = reportingEventsListAdapter
            addItemDecoration(ReportingListDecoration(context))
        }

        eventsGridView.layoutParams = params

        // One dp converted to pixels and truncated by toInt, so a density of 2.75 gives a 2 px
        // divider.
        eventsGridDivider.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()
        )
        eventsGridDivider.setBackgroundColor(
            ContextCompat.getColor(
                context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1
            )
        )

        // The order of addView sets the vertical order: list, then grid, then divider.
        addView(reportsListView)
        addView(eventsGridView)
        addView(eventsGridDivider)

        // Only in the layout editor, mock reports fill the list so the preview shows content.
        if (isInEditMode) {
            setReportsData(Beans.getMockReportsData(), false)
        }
    }

    /**
     * No copy is kept here; the getter reads the action back from the adapter, so the two cannot
     * differ.
     */
    var reportEventClickAction: ((reportingCalendarEvent: ReportingCalendarEvent) -> Unit)?
        get() = reportingEventsListAdapter.getReportEventClickAction()
        set(reportEventClickAction) {
            reportingEventsListAdapter.setReportEventClickAction(reportEventClickAction)
        }

    /**
     * Reads and writes go straight to the grid's own property.
     */
    var eventsGridClickAction: EventsGridClickAction? by eventsGridView::eventsGridClickAction

    fun getCurrentTimeTopOffset(size: Int, calendar: GregorianCalendar? = null): Float {
        // Returns 0 only when the grid is not on the current day and no calendar is given; a given
        // calendar is used even on other days.
        if (!eventsGridView.isCurrentDay && calendar == null) return 0f
        // The list is measured at its laid-out width with no height limit so its full content height
        // is known; before layout the width is not limited either.
        // Example: list 120 px, grid offset 300 px, visibleRect.top 50 px gives 370 px.
        val listWidthSpec = if (reportsListView.width > 0) {
            View.MeasureSpec.makeMeasureSpec(reportsListView.width, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.UNSPECIFIED
        }
        reportsListView.measure(listWidthSpec, View.MeasureSpec.UNSPECIFIED)
        val spaceOffset: Float = reportsListView.measuredHeight.toFloat()
        // Fills visibleRect with this view's visible part in its own coordinates; top grows as the
        // view scrolls off the top.
        getLocalVisibleRect(visibleRect)
        return spaceOffset + eventsGridView.getCurrentTimeTopOffset(size, calendar) - visibleRect.top
    }

    /**
     * The setter lets several instances share one pool for report items.
     */
    var reportsRecycledViewPool: RecyclerView.RecycledViewPool
        get() = reportsListView.recycledViewPool
        set(reportsRecycledViewPool) {
            reportsListView.setRecycledViewPool(reportsRecycledViewPool)
        }

    var eventsItemsRecycledViewPool: RecyclerView.RecycledViewPool by eventsGridView::eventsItemsRecycledViewPool

    var personViewPool: PersonCollageLineViewPool by eventsGridView::personViewPool

    /**
     * The flag lives only in the grid and decides whether getCurrentTimeTopOffset returns 0 when
     * no calendar is passed.
     */
    var isCurrentDay: Boolean
        get() = eventsGridView.isCurrentDay
        set(currentDay) {
            eventsGridView.isCurrentDay = currentDay
        }

    /**
     * Метод предоставления данных отчетности для отображения.
     *
     * @param reportsData    данные отчетности, которые будут представлены.
     * @param isSingleOrgMode Флаг режима одной организации, передается в адаптер списка отчетности.
     */
    fun setReportsData(
        reportsData: List<ReportingCalendarEvent>?,
        isSingleOrgMode: Boolean = false
    ) {
        reportingEventsListAdapter.setSingleOrgMode(isSingleOrgMode)
        // Null data is passed on as an empty list.
        reportingEventsListAdapter.replace(reportsData ?: emptyList())
    }

    /**
     * Every argument is forwarded unchanged; grid defaults to null and scrollTimeInMillis to 0.
     */
    fun setCalendarEventsViewModel(day: Day2?, type: DisplayType?, grid: Grid? = null, scrollTimeInMillis: Long = 0) {
        eventsGridView.setViewModel(day, type, grid, scrollTimeInMillis)
    }

    /**
     * Only the grid receives the date; the report list is unaffected.
     */
    fun setDateTime(calendar: GregorianCalendar) {
        eventsGridView.setDateTime(calendar)
    }

}
