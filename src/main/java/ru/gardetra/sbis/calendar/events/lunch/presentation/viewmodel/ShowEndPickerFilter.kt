/*
 * Predicate that passes every picker mode except DATE_AND_TIME, so START passes.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

private object ShowEndPickerFilter : (PeriodPickerMode) -> Boolean {
    override fun invoke(mode: PeriodPickerMode) = mode != PeriodPickerMode.DATE_AND_TIME
}
