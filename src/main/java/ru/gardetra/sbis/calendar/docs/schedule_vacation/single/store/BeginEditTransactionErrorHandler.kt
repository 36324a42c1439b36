/*
 * Turns an edit-transaction failure into an error label published through the executor, and
 * dispatches no state message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

internal class BeginEditTransactionErrorHandler(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) {

    suspend fun FlowCollector<Unit>.handle(e: Throwable) {
        impl.publishLabel(ScheduleVacationSingleStore.Label.Error(e))
    }

}
