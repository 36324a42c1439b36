package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Предикат того, что пикер не в режиме отображения даты и времени.
 */
private val isNotDateAndTimeMode: suspend (PeriodPickerMode) -> Boolean = { it !== PeriodPickerMode.DATE_AND_TIME }
