/*
 * Applies each collected ToolbarParams value to the toolbar through the view.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarParams

/** Сборщик параметров, при изменении обновляет тулбар. */
private class ToolbarCollector(private val impl: ScheduleVacationSingleViewImpl) :
    FlowCollector<ToolbarParams> {
    override suspend fun emit(value: ToolbarParams) {
        // Nothing is filtered here, so every emitted value reaches updateToolbar.
        impl.updateToolbar(value)
    }
}
