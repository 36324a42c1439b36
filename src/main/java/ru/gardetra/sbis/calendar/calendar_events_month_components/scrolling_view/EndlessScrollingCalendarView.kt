/*
 * Hosts a vertical RecyclerView inside a FrameLayout and maps list positions to dates through the
 * adapter that a subclass supplies. In that adapter, even positions are headers and odd positions
 * are events. One scroll listener publishes the first visible date and its data whenever the first
 * visible position changes, and publishes the first-to-last visible date range when scrolling
 * stops. A second listener nudges an idle list that rests on a header to the row after it. setData
 * merges entries, redraws the visible rows and republishes the first date. Emissions run in a
 * Main-thread scope that exists from attach to detach.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Вью с бесконечным скроллингом
 */
abstract class EndlessScrollingCalendarView<ADAPTER : EndlessScrollingAdapterBase2<DATA>, DATA> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), EndlessScrollingCalendarViewApi<DATA> {

    /**
     * Two matches the header and event view types that the adapter alternates by position parity.
     */
    companion object {
        /**
         * Конфигурация scrolling view
         */
        const val ADAPTER_TYPES_COUNT = 2
    }

    /**
     * Has no replay or buffer, so values emitted while nobody collects are dropped, and emit
     * suspends until every collector has taken the value.
     */
    private val _visibleDateChangeFlow = MutableSharedFlow<Pair<LocalDate, DATA?>>()
    override val visibleDateChangeFlow: Flow<Pair<LocalDate, DATA?>> = _visibleDateChangeFlow

    /**
     * Created in onAttachedToWindow and cancelled in onDetachedFromWindow, so launches only run
     * while the view is attached.
     */
    private lateinit var publishScope: CoroutineScope

    /**
     * Список на котором отображаются структуры повестки дня,
     * не смотря на то что все данные хранятся как мапа с датами, LayoutManager - позиционный
     */
    private val listView: RecyclerView
    /**
     * This is a raw adapter position, and it is NO_POSITION when no row is laid out.
     */
    override val firstVisibleItemPosition
        get() = calendarLayoutManager.findFirstVisibleItemPosition()

    override val lastVisibleItemPosition
        get() = calendarLayoutManager.findLastVisibleItemPosition()

    /**
     * Falls back to today's date when no row is visible, for example before the first layout.
     */
    override val firstVisibleItem: LocalDate
        get() {
            val position = firstVisibleItemPosition
            return if (position != RecyclerView.NO_POSITION) {
                calendarAdapter.dateByPosition(position)
            } else {
                LocalDate.now()
            }
        }
    /**
     * Property initializers run in declaration order, so this is ready before the init block below
     * assigns it to the list.
     */
    private val calendarLayoutManager = LinearLayoutManager(context)

    /**
     * With these overrides, the target row's top aligns with the list's top. At 400 dpi the speed
     * is 0.5 ms per pixel, so 1000 px takes about 500 ms.
     */
    private val smoothScroller = object : LinearSmoothScroller(context) {

        // Returns the vertical snap preference.
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        // Returns the time in milliseconds to scroll one pixel.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 200f / displayMetrics.densityDpi
    }

    override val lastVisibleItem: LocalDate
        get() {
            val position = lastVisibleItemPosition
            return if (position != RecyclerView.NO_POSITION) {
                calendarAdapter.dateByPosition(position)
            } else {
                LocalDate.now()
            }
        }

    /**
     * Адаптер списка, создаваемый через [createAdapter]
     */
    val calendarAdapter: ADAPTER by lazy { createAdapter() }

    private val _datesRangeOnStopScrollFlow = MutableSharedFlow<Pair<LocalDate, LocalDate>>()
    override val datesRangeOnStopScrollFlow: Flow<Pair<LocalDate, LocalDate>> = _datesRangeOnStopScrollFlow

    /**
     * Пример
     *
     * override fun createAdapter(): CalendarAdapter {
     *         return CalendarAdapter(CalendarDayViewHolder(requireContext()))
     * }
     */
    abstract fun createAdapter(): ADAPTER

    init {
        if (isInEditMode) {
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.BaseAppTheme, true)
        }

        // The inner list receives this view's own attributes and default style.
        listView = RecyclerView(context, attrs, defStyle).apply { id = View.generateViewId() }
        addView(listView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        listView.layoutManager = calendarLayoutManager
        listView.adapter = calendarAdapter
        // With no animator, the range updates from notifyVisibleRange redraw in place without
        // change animations.
        listView.itemAnimator = null


        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the last published first position, so scrolling within the same row emits
            // nothing.
            private var visibleItemPosition = RecyclerView.NO_POSITION

            val calendarListScrollHelper = CalendarListScrollHelper2()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                calendarListScrollHelper.isUserScroll(newState)

                // This listener was added first, so it emits the range before the snap listener
                // starts its nudge. The nudge ends in another idle state, which emits again.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) publishScope.launch {
                    _datesRangeOnStopScrollFlow.emit(firstVisibleItem to lastVisibleItem)
                }
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = firstVisibleItemPosition
                if (firstVisibleItemPosition != visibleItemPosition) {
                    visibleItemPosition = firstVisibleItemPosition
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        publishScope.launch {
                            // Subtracts one to undo the +1 added by positionOfDateForScroll. For
                            // example, scrolling to a date whose positionOfDate is 10 puts
                            // position 11 first, and the lookup uses 10.
                            val date = calendarAdapter.dateByPosition(firstVisibleItemPosition - 1)
                            // The data is null when the map has no entry for that date.
                            _visibleDateChangeFlow.emit(date to calendarAdapter.data[date])
                        }
                    }
                }
            }
        })

        // После остановки скролла на заголовке доводит список до следующего за ним элемента
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstPosition = firstVisibleItemPosition
                    // NO_POSITION is -1, and -1 % 2 is -1, so an empty list never snaps. For
                    // example, idling with header 6 at the top scrolls to 7.
                    if (firstPosition % 2 == 0) {
                        smoothScroller.targetPosition = firstPosition + 1
                        calendarLayoutManager.startSmoothScroll(smoothScroller)
                    }
                }
            }
        })
        // The scope does not exist yet at this point, so this jump emits nothing, because
        // scrollToDateTime checks isInitialized first.
        scrollToDateTime(LocalDateTime.now())
    }

    override fun setData(data: Map<LocalDate, DATA>) {
        // putAll overwrites existing dates and keeps all others, so entries are never removed
        // here.
        calendarAdapter.data.putAll(data)
        notifyVisibleRange()

        // This reads publishScope, so it requires the view to have been attached.
        val position = firstVisibleItemPosition
        if (position != RecyclerView.NO_POSITION) {
            publishScope.launch {
                val date = calendarAdapter.dateByPosition(position)
                _visibleDateChangeFlow.emit(date to calendarAdapter.data[date])
            }
        }
    }

    /**
     * The count spans both ends. For example, visible positions 4 to 9 give 9 − 4 + 1 = 6 rows.
     */
    override fun notifyVisibleRange() = calendarAdapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition + 1)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is created on every attach. SupervisorJob keeps one failed emission from
        // cancelling the others.
        publishScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        publishScope.cancel()
    }

    override fun scrollToDateTime(date: LocalDateTime) {
        // Halts any fling or snap already running, so it cannot carry the list away from the jump
        // target.
        listView.stopScroll()

        val position = calendarAdapter.positionOfDateForScroll(date.toLocalDate())
        val offset = 0
        // An offset of 0 places the target row at the very top of the list.
        calendarLayoutManager.scrollToPositionWithOffset(position, offset)

        // This guard covers the call from init, which runs before the first attach.
        if (::publishScope.isInitialized) {
            publishScope.launch {
                // Emits null data instead of looking the date up in the adapter map.
                _visibleDateChangeFlow.emit(date.toLocalDate() to null)
            }
        }
    }

}
