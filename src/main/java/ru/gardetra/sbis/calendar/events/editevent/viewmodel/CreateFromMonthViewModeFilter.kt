package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * При создании события из месячного представления отфильтровываем режим пикера [PeriodPickerMode.START].
 */
private object CreateFromMonthViewModeFilter : (PeriodPickerMode) -> Boolean {
    /**
     * Passes every mode except START, so START emissions are dropped.
     */
    override fun invoke(mode: PeriodPickerMode) = mode != PeriodPickerMode.START
}
