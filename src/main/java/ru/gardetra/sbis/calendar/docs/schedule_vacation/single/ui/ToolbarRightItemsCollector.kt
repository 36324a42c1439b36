/*
 * Applies each collected ToolbarRightItemsParams value to the toolbar's right-hand items through
 * the view.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarRightItemsParams

/** Сборщик параметров, при изменении обновляет правые элементы тулбара. */
private class ToolbarRightItemsCollector(private val impl: ScheduleVacationSingleViewImpl) :
    FlowCollector<ToolbarRightItemsParams> {
    override suspend fun emit(value: ToolbarRightItemsParams) {
        // Nothing is filtered here, so every emitted value, repeats included, reaches
        // updateToolbarRightItems.
        impl.updateToolbarRightItems(value)
    }
}
