/*
 * Callback that turns a millisecond time offset into the lunch start on the chosen date. It writes
 * the start and a derived default end into the host's subjects and marks the start as initialized.
 * On the first run with allowShowStartPicker set, it switches the picker to START.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

private class CurrentDateSelector(
    private val selectedDate: LocalDate,
    private val viewModel: CalendarLunchViewModel
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        // Начало выбранного дня плюс смещение времени в миллисекундах
        LocalDateTime(LocalDate(selectedDate).toDate().time + time).let { dinnerTime ->
            viewModel.host.startDateSubject.setDataValue(dinnerTime)
            viewModel.startDateInitialized = true
            // The end is derived from the new start and kept as initialEnd before it is published.
            viewModel.initialEnd = viewModel.defaultDinnerPeriod(dinnerTime)
            viewModel.host.endDateSubject.setDataValue(viewModel.initialEnd)
        }
        if (viewModel.allowShowStartPicker) viewModel.periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        // Cleared unconditionally, so later selections never reopen the start picker.
        viewModel.allowShowStartPicker = false
    }
}
