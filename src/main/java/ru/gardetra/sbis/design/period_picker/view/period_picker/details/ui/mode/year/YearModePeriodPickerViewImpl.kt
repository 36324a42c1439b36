/*
 * Shows the year mode of the period picker: a vertical list of years with month, quarter and
 * half-year cells, plus a horizontal strip of year labels. Clicks in either list come back through
 * listener objects and are sent out as events carrying GregorianCalendar dates. Each new Model is
 * applied to the two adapters through the diff renderer, and effects scroll or redraw the lists.
 * Paging runs in a loop: the scroll listener asks the reloading delegate for a page, the page
 * comes back as pageData in the model, and completeLoading is then called so the next request can
 * go out.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.view.controls.MovablePanelOffsetWatcher
import ru.gardetra.sbis.design.period_picker.view.controls.scroll.CalendarScroller
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDispatcher
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.listener.CalendarFlingListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.YearModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearLabelViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearModePeriodPickerViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.delegate.YearModeVisibleItemsDisplayDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelLayoutManager
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.listener.YearModeScrollListener
import ru.gardetra.sbis.design.period_picker.view.utils.PeriodPickerHost
import ru.gardetra.sbis.design.period_picker.view.utils.getCalendarOverScrollOffset
import ru.gardetra.sbis.design.period_picker.view.utils.getLastDayOfMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getYear
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Стандартная реализация тела года.
 *
 */
internal class YearModePeriodPickerViewImpl(
    private val binding: PeriodPickerYearModeFragmentBinding,
    isAdapterEnabled: Boolean,
    private val isBottomPosition: Boolean,
    viewHost: PeriodPickerHost<*>
) : BaseMviView<YearModePeriodPickerView.Model, YearModePeriodPickerView.Event>(),
    YearModePeriodPickerView {

    /**
     * Computed on first use only, which is inside the bottom-scroll offset callback, and then
     * reused for every later bottom scroll.
     */
    private val overScrollOffset by nonSyncLazy {
        context.getCalendarOverScrollOffset()
    }

    /**
     * A getter with no backing field, so the layout managers below can read it during construction
     * whatever the declaration order.
     */
    private val context get() = binding.root.context
    private val yearLabelLayoutManager = YearLabelLayoutManager(context)
    private val yearsLayoutManager = LinearLayoutManager(context)
    /**
     * One instance is shared by the calendar adapter, the label adapter and the visible-items
     * delegate, so label clicks and label updates produce the same events whichever list they come
     * from.
     */
    private val yearLabelActionListener: YearLabelActionListener = object : YearLabelActionListener {
        override fun onClickYearLabel(year: Int, month: Int) {
            // Months are zero-based as in java.util.Calendar, so the event carries the first day
            // of the clicked month.
            val yearLabelDate = GregorianCalendar(year, month, 1)
            dispatch(YearModePeriodPickerView.Event.ClickYearLabel(yearLabelDate))
        }

        override fun onUpdateYearLabel(year: Int) {
            dispatch(YearModePeriodPickerView.Event.OnYearLabelUpdated(year))
        }
    }
    private val calendarAdapter = YearModePeriodPickerAdapter(object : YearCalendarActionListener {
        override fun onClickMonth(year: Int, month: Int) {
            val date = GregorianCalendar(year, month, 1)
            dispatch(YearModePeriodPickerView.Event.ClickMonth(date))
        }

        // The period runs from the first day of firstMonth to the last day of the month two later.
        // For example, firstMonth = 3 (April) gives April 1 to June 30.
        override fun onClickQuarter(year: Int, firstMonth: Int) {
            val firstQuarterDay = GregorianCalendar(year, firstMonth, 1)
            val lastQuarterDay = GregorianCalendar(
                year,
                firstMonth + 2,
                1
            )
            // A second calendar is built because the last-day value is read from the
            // first-of-month calendar, and it needs a real month number to be correct.
            val lastQuarterDate = GregorianCalendar(
                year,
                lastQuarterDay.getMonth(),
                lastQuarterDay.getLastDayOfMonth()
            )
            dispatch(
                YearModePeriodPickerView.Event.ClickQuarter(
                    firstQuarterDay,
                    lastQuarterDate
                )
            )
        }

        // The same scheme as quarters over six months. For example, firstMonth = 6 (July) gives
        // July 1 to December 31.
        override fun onClickHalfYear(year: Int, firstMonth: Int) {
            val firstHalfYearDay = GregorianCalendar(year, firstMonth, 1)
            val lastHalfYearDay = GregorianCalendar(
                year,
                firstMonth + 5,
                1
            )
            val lastHalfYearDate = GregorianCalendar(
                year,
                lastHalfYearDay.getMonth(),
                lastHalfYearDay.getLastDayOfMonth()
            )
            dispatch(
                YearModePeriodPickerView.Event.ClickHalfYear(
                    firstHalfYearDay,
                    lastHalfYearDate
                )
            )
        }
    }, isAdapterEnabled, yearLabelActionListener)
    private val yearLabelAdapter = YearLabelAdapter(yearLabelActionListener, isAdapterEnabled)
    /**
     * Watches yearsLayoutManager and asks for the previous or next page through
     * OnScrollPageDispatched. The pageData branch of the renderer ends each load with
     * completeLoading.
     */
    private val calendarLoadingDelegate: CalendarReloadingDelegate
    = CalendarReloadingDelegate(yearsLayoutManager, object : CalendarReloadingDispatcher {
        override fun dispatchReloadCalendar(isNextPage: Boolean, year: Int?) {
            dispatch(YearModePeriodPickerView.Event.OnScrollPageDispatched(isNextPage, year))
        }
    })

    init {
        // Registered once for the life of the view, tying the calendar list to the host panel's
        // offset.
        MovablePanelOffsetWatcher.watchForever(viewHost, binding.calendar)

        with(binding.calendar) {
            layoutManager = yearsLayoutManager
            // Both item types keep up to 20 holders in the pool, and 40 views stay cached. Long
            // flings can then reuse year and label views without inflating new ones.
            recycledViewPool.setMaxRecycledViews(
                YearModePeriodPickerViewHolder.ITEM_TYPE,
                20
            )
            recycledViewPool.setMaxRecycledViews(
                YearLabelViewHolder.ITEM_TYPE,
                20
            )
            setItemViewCacheSize(40)
            // Adapter updates never change the RecyclerView's own size, so updates skip a full
            // relayout of the list.
            setHasFixedSize(true)
            onFlingListener = CalendarFlingListener(this)
            adapter = calendarAdapter
        }

        with(binding.yearLabels) {
            layoutManager = this@YearModePeriodPickerViewImpl.yearLabelLayoutManager
            isNestedScrollingEnabled = false
            // With no animator, the partial updateItems changes to labels are drawn at once, with
            // nothing left mid-animation.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = yearLabelAdapter
        }

        initViewListeners()
    }

    private fun initViewListeners() {
        binding.calendar.addOnScrollListener(
            YearModeScrollListener(
                calendarLoadingDelegate,
                YearModeVisibleItemsDisplayDelegate(binding, yearLabelActionListener)
            )
        )
        // Steps one label back from the first visible one. For example, first visible 3 navigates
        // to 2 with isNextPage false. At position 0, or with nothing visible (-1), the click does
        // nothing.
        binding.leftButton.setOnClickListener {
            val firstVisibleItemPosition =
                yearLabelLayoutManager.findFirstVisibleItemPosition().let {
                    if (it > 0) it - 1 else return@setOnClickListener
                }
            navigateToYearPosition(firstVisibleItemPosition, false)
        }
        // Steps one label past the last visible one. With 10 labels and 9 last visible, the click
        // does nothing.
        binding.rightButton.setOnClickListener {
            val lastVisibleItemPosition =
                yearLabelLayoutManager.findLastVisibleItemPosition().let {
                    if (it < yearLabelAdapter.itemCount - 1) it + 1 else return@setOnClickListener
                }
            navigateToYearPosition(lastVisibleItemPosition, true)
        }
    }

    /**
     * The event is sent before the strip scrolls, with the year read from the target position.
     * scrollToPosition only brings that label into view; it does not align it to an edge.
     */
    private fun navigateToYearPosition(position: Int, isNextPage: Boolean) {
        dispatch(YearModePeriodPickerView.Event.OnYearLabelNavigated(
            isNextPage,
            yearLabelAdapter.getYearByPosition(position)
        ))
        binding.yearLabels.scrollToPosition(position)
    }

    /**
     * A position of -1 means the year is not in the loaded calendar data. The list scroll is then
     * skipped, but the label strip is still aligned.
     */
    private fun scrollToBottom(date: Calendar, yearLabelDate: Calendar?) {
        val firstYearPosition = calendarAdapter.getFirstYearPosition(date.getYear())
        if (firstYearPosition != -1) {
            // The callback returns a pixel correction for the chosen year item. It returns 0 when
            // the child is not a year holder or has no view for the month. Otherwise it moves the
            // month's rect into the coordinates of the child's parent and measures the gap to the
            // child's bottom. For example, child.bottom 900 and month bottom 600 give offset 300,
            // so it returns -300 plus overScrollOffset.
            CalendarScroller(binding.calendar).startBottomScroll(firstYearPosition) { recyclerView: RecyclerView, child: View ->
                val viewHolder = recyclerView.getChildViewHolder(child)
                if (viewHolder !is YearModePeriodPickerViewHolder) return@startBottomScroll 0

                val monthView =
                    viewHolder.findViewForMonth(date.getMonth()) ?: return@startBottomScroll 0
                Rect().apply {
                    monthView.getDrawingRect(this)
                    (child.parent as ViewGroup).offsetDescendantRectToMyCoords(monthView, this)
                }.run {
                    val offset = child.bottom - this.bottom
                    return@startBottomScroll -(offset) + overScrollOffset
                }
            }
        }
        // Puts the year's shifted label position at offset 0, so the label strip matches the
        // scrolled calendar.
        yearLabelDate?.let {
            yearLabelLayoutManager.scrollToPositionWithOffset(
                yearLabelAdapter.getYearPositionWithShift(yearLabelDate.getYear()),
                0
            )
        }
    }

    /**
     * Places the year's first item at the top with no extra offset. Unlike the bottom scroll, no
     * month-level correction is made.
     */
    private fun scrollToTop(date: Calendar, yearLabelDate: Calendar?) {
        val firstYearPosition = calendarAdapter.getFirstYearPosition(date.getYear())
        if (firstYearPosition != -1) {
            CalendarScroller(binding.calendar).startTopScroll(firstYearPosition, 0)
        }
        yearLabelDate?.let {
            yearLabelLayoutManager.scrollToPositionWithOffset(
                yearLabelAdapter.getYearPositionWithShift(yearLabelDate.getYear()),
                0
            )
        }
    }


    /**
     * A full redraw of both adapters is asked for on purpose, so the lint warning about
     * notifyDataSetChanged is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun effect(e: DetailsPickerMviView.Effect) {
        when (e) {
            is DetailsPickerMviView.Effect.ScrollToDate -> {
                // Scroll requests that arrive before any calendar items exist are dropped, not
                // queued. isBottomPosition then picks which edge the date aligns to.
                if (calendarAdapter.itemCount > 0) {
                    if (isBottomPosition) {
                        scrollToBottom(e.date, e.yearLabelDate)
                    } else {
                        scrollToTop(e.date, e.yearLabelDate)
                    }
                }
            }
            is DetailsPickerMviView.Effect.UpdateYearLabelItems ->
                yearLabelAdapter.updateItems(e.changedIndexes)
            DetailsPickerMviView.Effect.RedrawCalendarDataSet -> {
                calendarAdapter.notifyDataSetChanged()
                yearLabelAdapter.notifyDataSetChanged()
            }
            is DetailsPickerMviView.Effect.UpdateDayItems -> Unit
        }
    }

    /**
     * Each setter runs only when its property changes between models. Both adapters take their
     * data from the same calendarStorage, so they switch together.
     */
    override val renderer = diff<YearModePeriodPickerView.Model> {
        diff(
            get = YearModePeriodPickerView.Model::calendarStorage,
            set = { calendarStorage ->
                calendarAdapter.update(calendarStorage.yearModeCalendar)
                yearLabelAdapter.update(calendarStorage.yearLabelsGrid)
            }
        )
        // A null pageData does nothing. Otherwise the page is added at the end or the start,
        // depending on addToEnd. Only after that is the delegate released by completeLoading, so a
        // new page request cannot go out while the current page is still being added.
        diff(
            get = YearModePeriodPickerView.Model::pageData,
            set = { pagingData ->
                if (pagingData != null) {
                    calendarAdapter.reload(
                        pagingData.storage.yearModeCalendar,
                        pagingData.addToEnd
                    )
                    calendarLoadingDelegate.completeLoading()
                }
            }
        )
    }

}
