/*
 * Publishes an OpenAndClose label carrying each UUID it receives, with no messages dispatched and
 * no state kept.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal class PublishOpenAndCloseCollector(val impl: ExecutorImpl) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        impl.publishLabel(ScheduleVacationSingleStore.Label.OpenAndClose(value))
    }

}
