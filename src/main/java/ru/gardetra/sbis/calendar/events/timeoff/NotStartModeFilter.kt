/*
 * Predicate that passes every period picker mode except START, for filtering a mode stream.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Фильтрация не START
 */
internal object NotStartModeFilter : (PeriodPickerMode) -> Boolean {
    override fun invoke(mode: PeriodPickerMode): Boolean = mode != PeriodPickerMode.START
}
