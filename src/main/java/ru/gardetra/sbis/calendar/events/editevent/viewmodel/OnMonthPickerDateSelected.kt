package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Задаёт время начала события по выбранной в месячном пикере дате и смещению времени.
 * Для выездной работы заново вычисляет время окончания события.
 */
private class OnMonthPickerDateSelected(
    private val startDate: LocalDate,
    private val viewModel: CalendarDayEventViewModel,
    private val showPickerAfterDateSelection: Boolean
) : (Long) -> Unit {

    override operator fun invoke(timeMillis: Long) {
        // timeMillis is an offset from midnight of startDate in the default time zone. For
        // example, 3 600 000 gives 01:00 on that day.
        val selectedDate = LocalDateTime(LocalDate(startDate).toDate().time + timeMillis)
        viewModel.host.startDateSubject.setDataValue(selectedDate)
        viewModel.startDateInitialized = true

        if (viewModel.eventType == EventType.OFFSITE_WORK) {
            // Пересчитываем окончание периода по умолчанию от выбранного времени начала
            viewModel.initialEnd = viewModel.defaultOffsiteWorkPeriod(selectedDate)
            viewModel.host.endDateSubject.setDataValue(viewModel.initialEnd)
        }
        if (showPickerAfterDateSelection && viewModel.allowShowStartPicker) {
            // Показываем пикер времени начала
            viewModel.periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        }
        // This is reset after every selection, so the start picker opens at most once each time
        // the flag is set.
        viewModel.allowShowStartPicker = false
    }
}
