/*
 * Store contract for the document card that also exposes the card's navigator.
 */
package ru.gardetra.sbis.document.card.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.document.card.CardStoreIntent
import ru.gardetra.sbis.document.card.CardStoreLabel
import ru.gardetra.sbis.document.card.ui.CardNavigator

internal interface CardStore : Store<CardStoreIntent, CardStoreState, CardStoreLabel> {

    /**
     * Read from the current state, which the reducer never replaces.
     */
    val cardNavigator: CardNavigator get() = state.cardNavigator
}
