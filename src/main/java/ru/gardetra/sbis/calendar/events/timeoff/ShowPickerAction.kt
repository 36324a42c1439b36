package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Действие показа пикера начала периода.
 *
 * @param viewModel вью модель
 */
internal class ShowPickerAction(private val viewModel: TimeOffViewModel) : () -> Unit {
    override fun invoke(): Unit = with(viewModel){
        // Switches to START only when allowShowStartPicker is false; otherwise does nothing.
        if (!allowShowStartPicker) {
            periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        }
    }
}
