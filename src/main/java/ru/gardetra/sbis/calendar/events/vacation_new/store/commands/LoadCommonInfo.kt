/*
 * Fetches common info from the repository inside the caller's scope and passes it to the store as
 * an UpdateCommonInfo message, sending nothing when the repository returns null.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks

internal data object LoadCommonInfo : Command {

    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository,
    ) : CommandUseCase<LoadCommonInfo> {

        override fun invoke(
            command: LoadCommonInfo,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks,
        ) {
            // The fetch runs in a launched coroutine, so invoke returns before the info is loaded
            // and the message reaches the store later.
            scope.launch {

                val commonInfo = repository.getCommonInfo() ?: return@launch
                callbacks.message { Message.UpdateCommonInfo(commonInfo) }
            }
        }
    }
}
