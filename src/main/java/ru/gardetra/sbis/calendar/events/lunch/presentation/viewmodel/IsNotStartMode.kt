package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Предикат того, что пикер не в режиме отображения start.
 */
private val isNotStartMode: (PeriodPickerMode) -> Boolean = { it !== PeriodPickerMode.START }
