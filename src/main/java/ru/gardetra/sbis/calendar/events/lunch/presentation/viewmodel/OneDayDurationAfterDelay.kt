package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import kotlinx.coroutines.delay

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * С задержкой переключить пикер в режим one-day-duration.
 */
private val CalendarLunchViewModel.oneDayDurationAfterDelay: suspend (PeriodPickerMode) -> Unit
    get() = {
        delay(150)
        periodPickerViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
    }
