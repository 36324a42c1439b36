/*
 * Plugs the month adapter into the endless scrolling calendar and exposes its setup through the
 * month API. Creators are forwarded straight to the adapter, while click listeners are kept in
 * this view. The adapter gets lambdas that look the listener up at each click. A listener that is
 * set or cleared after the adapter exists still takes effect, and with no listener set a click
 * does nothing.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import android.content.Context
import android.util.AttributeSet

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.JvmOverloads

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view.EndlessScrollingCalendarView
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Виджет, позволяющий бесконечную прокрутку месяцев
 */
class MonthEndlessScrollingCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EndlessScrollingCalendarView<MonthEndlessScrollingAdapter2, MonthViewData>(context, attrs, defStyle),
    MonthEndlessScrollingCalendarViewApi {

    private var onItemClickListener: ((Pair<EventDto, LocalDate>) -> Unit)? = null
    private var onItemLongClickListener: ((LocalDate) -> Unit)? = null

    override fun getOnItemClickListener() = onItemClickListener

    override fun getOnItemLongClickListener() = onItemLongClickListener

    /**
     * Setting the creator makes the adapter refresh every item.
     */
    override fun setMonthHeaderHolderCreator(creator: MonthHeaderHolderCreator) {
        calendarAdapter.monthHeaderHolderCreator = creator
    }

    override fun setMonthItemCreator(creator: MonthItemCreator) {
        calendarAdapter.monthItemCreator = creator
    }

    override fun setOnItemClickListener(listener: ((Pair<EventDto, LocalDate>) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun setOnItemLongClickListener(listener: ((LocalDate) -> Unit)?) {
        onItemLongClickListener = listener
    }

    /**
     * The pair is destructured only to build an equal one before passing it on.
     */
    override fun createAdapter(): MonthEndlessScrollingAdapter2 = MonthEndlessScrollingAdapter2(
        {(event, date) -> onItemClickListener?.invoke(event to date)},
        {date -> onItemLongClickListener?.invoke(date)}
    )
}
