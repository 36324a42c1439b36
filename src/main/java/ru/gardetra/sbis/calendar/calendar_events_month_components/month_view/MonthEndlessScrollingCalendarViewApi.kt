package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import kotlin.Pair
import kotlin.Unit

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view.EndlessScrollingCalendarViewApi
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Public API календаря месяца
 */
interface MonthEndlessScrollingCalendarViewApi : EndlessScrollingCalendarViewApi<MonthViewData> {

    /**
     * Текущий слушатель нажатия на элемент календаря
     */
    fun getOnItemClickListener(): ((Pair<EventDto, LocalDate>) -> Unit)?

    /**
     * Текущий слушатель длительного нажатия на элемент календаря
     */
    fun getOnItemLongClickListener(): ((LocalDate) -> Unit)?

    /**
     * Устанавливает создателя заголовка месяца
     *
     * @param creator создатель заголовка
     *
     * @see MonthHeaderHolderCreator
     */
    fun setMonthHeaderHolderCreator(creator: MonthHeaderHolderCreator)

    /**
     * Устанавливает создателя элемента календаря
     *
     * @param creator создатель элемента календаря
     *
     * @see MonthItemCreator
     */
    fun setMonthItemCreator(creator: MonthItemCreator)

    /**
     * Устанавливает слушатель нажатия на элемент календаря
     *
     * @param listener слушатель нажатия
     */
    fun setOnItemClickListener(listener: ((Pair<EventDto, LocalDate>) -> Unit)?)

    /**
     * Устанавливает слушатель длительного нажатия на элемент календаря
     *
     * @param listener слушатель длительного нажатия
     */
    fun setOnItemLongClickListener(listener: ((LocalDate) -> Unit)?)
}
