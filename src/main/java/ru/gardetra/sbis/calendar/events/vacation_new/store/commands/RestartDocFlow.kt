/*
 * Defines a command that stops the document flow for a vacation document. When the stop succeeds,
 * it starts the vacation plan transaction and sends the save intent again. The data class holds
 * the document UUID and optional EDO info. Its nested use case, scoped to the vacation card, does
 * the work in a coroutine launched in the given scope and reports to the store through messages
 * and intents.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.EdoInfo
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.SaveVacation
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Перезапустить документопоток
 */
internal data class RestartDocFlow(
    val docUUID: UUID,
    val edoInfo: EdoInfo?
) : Command {

    @VacationCardScope
    class UseCase @Inject constructor(
        val repository: VacationCardRepository
    ) : CommandUseCase<RestartDocFlow> {

        override fun invoke(
            command: RestartDocFlow,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // Errors thrown inside the coroutine, including by the stop call, go to the supplied
            // exceptionHandler, and loading is not switched off here in that case.
            scope.launch(Dispatchers.IO + exceptionHandler) {
                val edo = command.edoInfo
                // With no EDO info, passage config or factory, the coroutine ends quietly before
                // any loading message is sent.
                val passageFactory = edo?.passageConfig?.iPassageFactory ?: return@launch

                withContext(Dispatchers.Main) { callbacks.message { Message.UpdateLoading(true) } }
                // The stop call runs on the IO dispatcher; only the UI messages and the intent hop to Main.
                // On false, loading is switched back off.
                if (!(passageFactory.createController() as IPassage).stopDocflow(command.docUUID, null)) {
                    withContext(Dispatchers.Main) { callbacks.message { Message.UpdateLoading(false) } }
                } else {
                    // On success, loading is not turned off here. The repository transaction
                    // starts first, and SaveVacation is dispatched after it.
                    repository.startTransactionPlanVacation()
                    withContext(Dispatchers.Main) { callbacks.intent { SaveVacation } }
                }
            }
        }
    }
}
