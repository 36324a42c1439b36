/*
 * Collects the completion signal of an edit transaction: it logs it, hides the button dot through
 * the executor, then runs the done callback.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BeginEditTransactionCompletion(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val done: () -> Unit
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        Timber.d("beginEditTransaction complete")
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ButtonDotVisible(false))
        done.invoke()
    }

}
