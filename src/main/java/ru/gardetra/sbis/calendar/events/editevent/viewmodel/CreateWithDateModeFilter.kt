package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * При создании события с предзаданной датой отфильтровываем режим пикера [PeriodPickerMode.START].
 */
private object CreateWithDateModeFilter : (PeriodPickerMode) -> Boolean {
    /**
     * True for every mode except START, like the month-view filter.
     */
    override fun invoke(mode: PeriodPickerMode) = mode != PeriodPickerMode.START
}
