package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * По [PeriodPickerMode] определяет нужно ли отображать пикер для конца периода события.
 */
internal object ShowEndPickerPredicate : (PeriodPickerMode) -> Boolean {

    override fun invoke(mode: PeriodPickerMode): Boolean =
        when (mode) {
            // Only DATE_AND_TIME hides the end picker; every other mode shows it.
            PeriodPickerMode.DATE_AND_TIME -> false
            else -> true
        }
}
