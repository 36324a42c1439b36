package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Отсекает режим, в котором пикер находится в выборе даты начала
 */
internal object TimeOffStartModeFilter : (PeriodPickerMode) -> Boolean {

    /**
     * Lets through every mode except START, which is dropped.
     */
    override fun invoke(it: PeriodPickerMode) = it != PeriodPickerMode.START
}
