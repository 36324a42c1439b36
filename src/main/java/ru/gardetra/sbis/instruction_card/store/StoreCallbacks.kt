/*
 * Wraps the store's five outlets (intents, messages, labels, command/use-case pairs and coroutine
 * launches) in small functions, so intents and use cases can emit without knowing how delivery
 * works. Each emitting function evaluates its block immediately and passes the result straight on.
 * launch returns the job from launchCallback, so cancellation is up to the caller.
 */
package ru.gardetra.sbis.instruction_card.store

import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Command
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.CommandUseCase
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Intent
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Label
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Message

/**
 * Коллбэки для инициации событий Store: результат переданного блока отправляется в соответствующий коллбэк
 */
@ExcludeFromCoverageGenerated
class StoreCallbacks(
    private val intentCallback: (Intent) -> Unit,
    private val messageCallback: (Message) -> Unit,
    private val labelCallback: (Label) -> Unit,
    private val commandCallback: (Pair<Command, CommandUseCase<out Command>>) -> Unit,
    private val launchCallback: (suspend () -> Unit) -> Job
) {
    fun intent(block: () -> Intent) = intentCallback(block())
    fun message(block: () -> Message) = messageCallback(block())
    fun label(block: () -> Label) = labelCallback(block())
    /**
     * The pair binds a command to the use case that runs it; with CommandUseCase<out Command>, the
     * pair's types accept any use case.
     */
    fun command(block: () -> Pair<Command, CommandUseCase<out Command>>) = commandCallback(block())
    fun launch(task: suspend () -> Unit): Job = launchCallback(task)
}
