/*
 * Resets the period picker by turning off the all-day switch and then putting the picker into
 * start selection.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

internal class TimeOffResetPickerAction(private val viewModel: TimeOffViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.periodPickerViewModel.allDayLong.onNext(false)
        viewModel.periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
    }
}
