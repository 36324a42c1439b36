/*
 * Dispatches each emitted Person to the store executor as a PersonData message holding its full
 * name and the Person itself, then logs the value at debug level.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.person_decl.profile.model.Person
import timber.log.Timber

/**
 * Коллектор [Person]
 *
 * @property executor [ScheduleVacationSingleStoreFactory.ExecutorImpl]
 */
internal class PersonCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<Person> {

    override suspend fun emit(value: Person) {
        executor.dispatchMessage(Message.PersonData(value.name.fullName, value))
                // Logged only after dispatchMessage returns without throwing.
                Timber.d("loadPersonData $value")
    }
}
