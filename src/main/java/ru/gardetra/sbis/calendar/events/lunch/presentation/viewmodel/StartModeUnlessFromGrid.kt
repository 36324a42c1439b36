/*
 * Switches the period picker to START mode unless the host came from the grid; it emits nothing to
 * its FlowCollector receiver.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Обеспечить показ start-пикера если не [fromGrid].
 */
private val CalendarLunchViewModel.startModeUnlessFromGrid: suspend FlowCollector<PeriodPickerMode>.() -> Unit
    get() = {
        if (!host.fromGrid) {
            periodPickerViewModel.mode.onNext(PeriodPickerMode.START)
        }
    }
