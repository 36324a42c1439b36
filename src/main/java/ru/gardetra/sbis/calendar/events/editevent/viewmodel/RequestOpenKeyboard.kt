/*
 * Requests the keyboard by pushing Unit into openKeyboard, whatever the mode.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

private fun CalendarDayEventViewModel.requestOpenKeyboard(
    mode: PeriodPickerMode,
) {
    openKeyboard.value = Unit
}
