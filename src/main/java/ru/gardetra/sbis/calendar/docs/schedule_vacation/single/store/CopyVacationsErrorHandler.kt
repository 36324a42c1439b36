/*
 * On a copy failure, publishes the error as a label and still re-enables editing, just as the
 * success path does.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

internal class CopyVacationsErrorHandler(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) {

    suspend fun FlowCollector<*>.handle(e: Throwable) {
        impl.publishLabel(ScheduleVacationSingleStore.Label.Error(e))
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Editable(true))
    }

}
