package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор фильтрующий flow of boolean, чтобы выполнить удаление отпуска в случае true
 */
class DeleteVacationFilterCollector<T : Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T must be Boolean at runtime, or this cast throws. Only true values are forwarded; false
        // ones are dropped.
        val isDeleteVacation = value as Boolean
        if (isDeleteVacation) {
            collector.emit(value)
        }
    }
}
