/*
 * Stores a month-picker date, plus a time offset, as the event start. For offsite work it also
 * resets the end. It opens the start picker at most once.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

internal fun CalendarDayEventViewModel.monthPickerSelectedDate(
    date: LocalDate,
    showPickerAfterDateSelection: Boolean,
    selectedTimeMillis: Long,
) {
    // Выбранное время задаётся смещением в миллисекундах от начала дня
    val selectedStartDateTime = LocalDateTime(LocalDate(date).toDate().time + selectedTimeMillis)
    host.startDateSubject.setDataValue(selectedStartDateTime)
    startDateInitialized = true
    if (eventType == EventType.OFFSITE_WORK) {
        initialEnd = defaultOffsiteWorkPeriod(selectedStartDateTime)
        host.endDateSubject.setDataValue((initialEnd))
    }
    if (showPickerAfterDateSelection && allowShowStartPicker) {
        periodPickerViewModel.mode.onNext(
            PeriodPickerMode.START
        )
    }
    // Cleared even when the picker stayed closed, so later date picks won't open it until the flag
    // is set again.
    allowShowStartPicker = false
}
