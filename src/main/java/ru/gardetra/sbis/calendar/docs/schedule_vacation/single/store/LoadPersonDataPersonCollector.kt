/*
 * Dispatches each loaded person to the executor with a display name, then logs the person at debug
 * level.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.person_decl.profile.model.Person
import timber.log.Timber

internal class LoadPersonDataPersonCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<Person> {
    override suspend fun emit(value: Person) {
        // The display name is the last name, one space, then the first name; last "A" and first
        // "B" give "A B".
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.PersonData(value.name.lastName + " " + value.name.firstName, value))
        Timber.d("loadPersonData ${value}")
    }
}
