package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view.EndlessScrollingCalendarViewApi

/**
 * API виджета бесконечно прокручиваемых годовых календарей
 */
internal interface YearEndlessScrollingCalendarViewApi : EndlessScrollingCalendarViewApi<CalendarYearData> {

    /**
     * Обработчик нажатий на конкретную дату в ячейках календаря
     */
    var onDateClick: ((LocalDate) -> Unit)?

    /**
     * Обработчик нажатий на заголовок месяца
     */
    var onMonthClick: ((LocalDate) -> Unit)?

    /**
     * Задаёт фабрику заголовков годов
     */
    fun setYearHeaderHolderCreator(creator: YearHeaderHolderCreator)

    /**
     * Задаёт количество колонок годового календаря
     */
    fun setSpanCount(spanCount: Int)

    /**
     * Задаёт отступ между месяцами
     */
    fun setColumnSpacing(spacing: Int)

    /**
     * Задаёт коэффициент соотношения между шириной и высотой дня месяца в нашем годовом календаре
     */
    fun setDaysAspectRatio(aspectRatio: Float)

    /**
     * Задаёт отступ между днями месяца
     */
    fun setDaysCellSpacing(spacing: Float)

    /**
     * Задаёт закруглённость угла дней месяца
     */
    fun setDaysCornerRadius(radius: Float)

    /**
     * Задаёт [YearMonthHeaderCreator] для заголовков месяцев
     */
    fun setMonthHeaderCreator(creator: YearMonthHeaderCreator)
}
