package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners

/**
 * Слушатель нажатий в календаре годов.
 */
internal interface YearCalendarActionListener {

    /** Нажатие на месяц [month] года [year]. */
    fun onClickMonth(year: Int, month: Int)

    /** Нажатие на квартал, начинающийся с месяца [firstMonth]. */
    fun onClickQuarter(year: Int, firstMonth: Int)

    /** Нажатие на полугодие, начинающееся с месяца [firstMonth]. */
    fun onClickHalfYear(year: Int, firstMonth: Int)
}
