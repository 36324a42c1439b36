/*
 * Turns messages into new state. Each message replaces exactly one field through copy and leaves
 * the other unchanged.
 */
package ru.gardetra.sbis.meeting.participant.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal object ReducerImpl : Reducer<ParticipantCardStore.State, Message> {

    override fun ParticipantCardStore.State.reduce(msg: Message): ParticipantCardStore.State {
        // Compiles without an else branch only while every Message subtype has a branch here.
        return when (msg) {
            is Message.UpdateOpenData -> {
                copy(openData = msg.newData)
            }
            is Message.UpdateStubVisibility -> {
                copy(isStubVisible = msg.isVisible)
            }
        }
    }
}
