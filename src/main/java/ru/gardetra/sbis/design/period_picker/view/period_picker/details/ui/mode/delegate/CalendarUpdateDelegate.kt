/*
 * Declares scroll-to-date, selection reset and scroll refresh calls;
 * MonthModePeriodPickerController implements them.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate

import java.util.Calendar

/**
 * Интерфейс делегата обновления календаря.
 */
internal interface CalendarUpdateDelegate {

    fun scrollToDate(date: Calendar)

    fun resetSelection()

    fun updateScrollPosition()
}
