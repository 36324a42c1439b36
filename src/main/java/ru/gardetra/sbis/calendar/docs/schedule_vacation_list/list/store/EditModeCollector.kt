/*
 * Forwards each Boolean edit-mode flag into the store as an EditAdditionalFieldsModeChanged
 * message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

/** Передаёт в стор изменение режима редактирования дополнительных полей. */
internal class EditModeCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every value is dispatched, repeats included; nothing is filtered here.
        executor.dispatchMessage(ScheduleVacationListStoreFactory.Message.EditAdditionalFieldsModeChanged(value))
    }
}
