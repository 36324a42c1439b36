/*
 * Error handler for the person-data flow: it logs the throwable at warning level and emits
 * nothing, so downstream receives no value.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.person_decl.profile.model.Person
import timber.log.Timber

internal class LoadPersonDataErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<in Person>, e: Throwable) {
        Timber.w(e)
    }
}
