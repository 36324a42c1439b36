/*
 * Reduces by delegating to each Message's own update, so every state transition lives with its
 * message.
 */
package ru.gardetra.sbis.instruction_card.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Message
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.State

object ReducerImpl : Reducer<State, Message> {

    override fun State.reduce(msg: Message): State {
        return msg.update(this)
    }
}
