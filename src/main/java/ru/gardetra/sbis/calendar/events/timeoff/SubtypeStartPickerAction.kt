package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Переключение пикера периода в режим START.
 *
 * @param viewModel вью модель
 */
internal class SubtypeStartPickerAction(private val viewModel: TimeOffViewModel) : () -> Unit {
    override fun invoke(): Unit = with(viewModel){
        // Unlike ShowPickerAction, switches to START unconditionally, with no flag check.
        periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
    }
}
