/*
 * Logs a Person-loading throwable; its signature matches a flow catch action.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.person_decl.profile.model.Person
import timber.log.Timber

/**
 * Обработчик ошибки загрузки Person
 *
 */
internal class PersonLoadErrorHandler : suspend (FlowCollector<Person>, Throwable) -> Unit {

    override suspend fun invoke(
                collector: FlowCollector<Person>,
                error: Throwable
            ){
        // The collector is never used, so no fallback Person is emitted.
        Timber.e(error)
    }
}
