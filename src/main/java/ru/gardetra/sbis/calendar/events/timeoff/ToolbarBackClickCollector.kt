package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector

/**
 * Включает или отключает перехват нажатия на левый контейнер тулбара.
 *
 * @property fragment [TimeOffCardFragment], на котором обрабатывается нажатие.
 */
private class ToolbarBackClickCollector(
    private val fragment: TimeOffCardFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // An empty listener makes the container consume clicks, and clearing it with null stops
        // that. A null toolbar or container is skipped.
        if (value) {
            fragment.toolbar?.leftCustomViewContainer?.setOnClickListener {
                // Нажатие перехватывается без дополнительных действий.
            }
        } else {
            fragment.toolbar?.leftCustomViewContainer?.setOnClickListener(null)
        }
    }
}
