/*
 * Events that describe changes to the employee list in the vacation grid. Add and replace carry
 * records with indexes, remove carries Long ids, move carries pairs of Long values, and reset
 * carries the complete new list.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import kotlin.Pair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto

/**
 * Событие изменения данных для таблицы графика отпусков.
 */
sealed interface VSLegendCollectionEvent {
    class OnAdd(val items: List<ItemWithIndex<EmployeeVSDto>>) : VSLegendCollectionEvent
    class OnRemove(val ids: List<Long>) : VSLegendCollectionEvent
    class OnReplace(val items: List<ItemWithIndex<EmployeeVSDto>>) : VSLegendCollectionEvent
    class OnMove(val pairs: List<Pair<Long, Long>>) : VSLegendCollectionEvent
    class OnReset(val items: List<EmployeeVSDto>) : VSLegendCollectionEvent
}
