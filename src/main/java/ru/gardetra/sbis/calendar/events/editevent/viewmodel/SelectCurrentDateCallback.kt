package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Коллбек для задания времени для новых событий.
 *
 * @property selectedDate выбранная дата.
 * @property viewModel вью модель экрана редактирования события.
 * @property showSelectTimePicker отображать ли сразу пикер с выбором времени.
 */
internal class SelectCurrentDateCallback(
    private val selectedDate: LocalDate?,
    private val viewModel: CalendarDayEventViewModel,
    private val showSelectTimePicker: Boolean
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        // time is a millisecond offset from the start of selectedDate in the default time zone;
        // for example, 9:00 is 32 400 000. A null selectedDate gives today in Joda.
        val newDateTime =
            LocalDateTime(LocalDate(selectedDate).toDate().time + time)
        viewModel.host.startDateSubject.setDataValue(newDateTime)
        viewModel.startDateInitialized = true
        // For offsite work the end is recalculated from the new start. Other types keep the
        // existing initialEnd.
        if (viewModel.eventType == EventType.OFFSITE_WORK) {
            viewModel.initialEnd =
                viewModel.defaultOffsiteWorkPeriod(
                    newDateTime
                )
        }
        viewModel.host.endDateSubject.setDataValue(viewModel.initialEnd)
        if (showSelectTimePicker) {
            viewModel.periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        }
        // Once the time is set this way, the start picker is no longer offered automatically.
        viewModel.setAllowShowStartPicker(false)
    }
}
