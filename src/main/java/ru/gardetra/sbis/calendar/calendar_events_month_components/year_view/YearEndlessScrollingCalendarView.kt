/*
 * Year calendar view that plugs YearEndlessScrollingAdapter2 into the generic endless scrolling
 * view and forwards every setting to that adapter. The click handlers have no backing field and
 * pass straight through to the adapter. Each setter stores its value on the adapter and, only
 * while the view is attached to a window, calls notifyDataSetChanged so the items are bound again.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view.EndlessScrollingCalendarView

/**
 * Виджет с возможностью бесконечно скроллить годовые календари
 */
internal class YearEndlessScrollingCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EndlessScrollingCalendarView<YearEndlessScrollingAdapter2, CalendarYearData>(context, attrs, defStyle),
    YearEndlessScrollingCalendarViewApi {

    /**
     * The adapter reads its default span count and month spacing from this context's resources
     * when it is constructed, so those defaults hold until a setter replaces them.
     */
    override fun createAdapter() = YearEndlessScrollingAdapter2(context)

    /**
     * The adapter hands the current handler to each YearEventsHolder in onCreateViewHolder, so a
     * new value reaches only holders created after the change.
     */
    override var onDateClick: ((LocalDate) -> Unit)?
        get() = calendarAdapter.onDateClick
        set(value) {
            calendarAdapter.onDateClick = value
        }

    override var onMonthClick: ((LocalDate) -> Unit)?
        get() = calendarAdapter.onMonthClick
        set(value) {
            calendarAdapter.onMonthClick = value
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun setYearHeaderHolderCreator(creator: YearHeaderHolderCreator) {
        calendarAdapter.yearHeaderHolderCreator = creator
        if (isAttachedToWindow) calendarAdapter.notifyDataSetChanged()
    }

    /**
     * The span count, like the other layout values below, is passed only to newly constructed
     * YearEventsHolder instances; before attachment nothing is notified and the stored value is
     * simply used when holders are first created.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setSpanCount(spanCount: Int) {
        calendarAdapter.spanCount = spanCount
        if (isAttachedToWindow) calendarAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setColumnSpacing(spacing: Int) {
        calendarAdapter.spacing = spacing
        if (isAttachedToWindow) calendarAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setDaysAspectRatio(aspectRatio: Float) {
        calendarAdapter.daysAspectRatio = aspectRatio
        if (isAttachedToWindow) calendarAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setDaysCellSpacing(spacing: Float) {
        calendarAdapter.daysCellSpacing = spacing
        if (isAttachedToWindow) calendarAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setDaysCornerRadius(radius: Float) {
        calendarAdapter.daysCornerRadius = radius
        if (isAttachedToWindow) calendarAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setMonthHeaderCreator(creator: YearMonthHeaderCreator) {
        calendarAdapter.monthHeaderCreator = creator
        if (isAttachedToWindow) calendarAdapter.notifyDataSetChanged()
    }
}
