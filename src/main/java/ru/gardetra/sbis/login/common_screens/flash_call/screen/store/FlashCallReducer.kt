/*
 * Applies timer messages to the screen state. Each TimeChanged replaces secondsToEnd, so State(10)
 * with TimeChanged(9) becomes State(9).
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** Редьюсер [FlashCallStore]. */
internal class FlashCallReducer : Reducer<FlashCallStore.State, Message> {

    override fun FlashCallStore.State.reduce(msg: Message): FlashCallStore.State =
        when (msg) {
            is Message.TimeChanged -> copy(secondsToEnd = msg.secondsToEnd)
        }
}
