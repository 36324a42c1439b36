/*
 * Reducer that returns the incoming state for any message, so the state never changes after
 * creation.
 */
package ru.gardetra.sbis.document.card.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class CardStoreReducer : Reducer<CardStoreState, CardStoreMessage> {

    override fun CardStoreState.reduce(msg: CardStoreMessage): CardStoreState {
        return this
    }
}
