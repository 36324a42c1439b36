package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * При создании события с предзаданной датой отфильтровываем режим пикера "Дата и время".
 */
private object CreateWithDateDateAndTimeFilter : (PeriodPickerMode) -> Boolean {
    /**
     * Only DATE_AND_TIME is dropped. START still passes.
     */
    override fun invoke(mode: PeriodPickerMode) = mode != PeriodPickerMode.DATE_AND_TIME
}
