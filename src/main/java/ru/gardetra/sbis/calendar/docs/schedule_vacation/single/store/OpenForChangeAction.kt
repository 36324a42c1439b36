/*
 * No-argument action that creates a draft vacation through the executor only when the current
 * state holds no vacations.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

internal class OpenForChangeAction(private val state: () -> ScheduleVacationSingleStore.State, private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl): () -> Unit {

    override fun invoke() {
        // создание черновика
        val vacations = state().getVacations()
        // Null and empty lists are treated alike; when any vacation is present, nothing happens.
        if (vacations.isNullOrEmpty()) {
            impl.createDraftVacation(state)
        }
    }
}
