/*
 * Runs the instruction card store's logic. Each intent handles itself: it receives the current
 * state, the use cases and a StoreCallbacks bundle, through which it can send further intents,
 * dispatch messages, publish labels, run commands or launch coroutines. Actions are turned into
 * intents and take the same path. Uncaught coroutine failures are published as Label.Error.
 */
package ru.gardetra.sbis.instruction_card.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Command
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.CommandUseCase
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Intent
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Label
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Message
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.State
import timber.log.Timber

/** Обработчик интентов и экшенов. */
internal class Executor(private val useCases: UseCases) :
    CoroutineExecutor<Intent, Action, State, Message, Label>() {

    private val exceptionHandler = CoroutineExceptionHandler { _, tr -> publish(Label.Error(error = tr)) }
    /**
     * The SupervisorJob is parented to the store scope's job, so one failed launch does not cancel
     * its siblings, yet all of them are cancelled along with the store.
     */
    private val executorScope = scope + SupervisorJob(scope.coroutineContext[Job]) + exceptionHandler

    private val storeCallbacks = StoreCallbacks(
        intentCallback = { sendInternalIntent(it) },
        messageCallback = { dispatch(it) },
        labelCallback = { publish(it) },
        commandCallback = { (command, commandUseCase) -> executeCommand(command, commandUseCase) },
        launchCallback = { executorScope.launch { it() } }
    )

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // While uiLocked is true, intents of type UI are silently dropped; intents of any other
        // type still run.
        if (getState().uiLocked && intent is UI) return

        with(intent) {
            handle(getState, useCases, storeCallbacks)
        }
    }

    override fun executeAction(action: Action, getState: () -> State) {
        executeIntent(action.toIntent())
    }

    private fun executeCommand(
        command: Command, useCase: CommandUseCase<out Command>,
    ) {
        // The cast is needed because the use case arrives with an out-projected type. Commands run
        // in the store scope with the same error handler.
        @Suppress("UNCHECKED_CAST")
        (useCase as CommandUseCase<Command>).invoke(command, scope, exceptionHandler, storeCallbacks)
    }

    private fun sendInternalIntent(intent: Intent) {
        Timber.d("InstructionCardStore $intent")
        executeIntent(intent)
    }
}
