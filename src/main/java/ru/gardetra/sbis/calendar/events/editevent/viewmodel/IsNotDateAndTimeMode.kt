/*
 * True for any picker mode other than DATE_AND_TIME.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

private fun isNotDateAndTimeMode(
    mode: PeriodPickerMode,
): Boolean = mode != PeriodPickerMode.DATE_AND_TIME
