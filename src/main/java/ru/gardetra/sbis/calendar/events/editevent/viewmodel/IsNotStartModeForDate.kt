package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Флаг, представляющий режим открытия пикера, не относящийся к началу события.
 */
private fun isNotStartModeForDate(
    mode: PeriodPickerMode,
): Boolean = mode != PeriodPickerMode.START
