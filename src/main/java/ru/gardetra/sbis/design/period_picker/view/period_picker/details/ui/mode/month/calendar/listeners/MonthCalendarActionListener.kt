package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners

import java.util.Calendar

/**
 * Слушатель нажатий в календаре месяцев.
 */
internal interface MonthCalendarActionListener {

    /** Нажатие на день [date] или на название месяца ([isMonthLabelItem]) с первым днём [date]. */
    fun onClickItem(date: Calendar, isMonthLabelItem: Boolean)
}
