/*
 * Keeps the store updated with the result of the changes-without-document check for the current
 * user, turning each value the use case emits into a store message. The user UUID is read from the
 * repository once, and the resulting flow is collected in the caller's scope until the flow ends
 * or that scope is cancelled.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase

internal data object InitSubscribe : Command {

    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository,
        private val hasChangesWithoutDocVacationUseCase: HasChangesWithoutDocVacationUseCase,
    ) : CommandUseCase<InitSubscribe> {

        override fun invoke(
            command: InitSubscribe,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks,
        ) {
            // The UUID is fixed when invoke runs, and each call launches its own collector, so
            // invoking this command twice sends every result twice.
            hasChangesWithoutDocVacationUseCase.invoke(repository.getUserUuid())
                .onEach { result -> callbacks.message { Message.UpdateScheduleChangesResult(result) } }
                .launchIn(scope)
        }
    }
}
