/*
 * Opens the period picker in start-date mode, but only while the view model's allowShowStartPicker
 * flag is false.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Обработчик запуска пикера
 */
internal class TimeOffShowPickerAction(
    private val viewModel: TimeOffViewModel
) : () -> Unit {

    override fun invoke() {
        if (!viewModel.allowShowStartPicker) {
            viewModel.periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        }
    }
}
