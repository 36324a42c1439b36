/*
 * Builds the card store by delegating every Store member to one made by AndroidStoreFactory's
 * default factory. The initial state wraps the given navigator, and the bootstrapper gets no
 * actions. Each executor comes from the constructor reference, and the reducer leaves state
 * unchanged.
 */
package ru.gardetra.sbis.document.card.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.document.card.CardStoreIntent
import ru.gardetra.sbis.document.card.CardStoreLabel
import ru.gardetra.sbis.document.card.ui.CardNavigator
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class CardStoreImpl(cardNavigator: CardNavigator) : CardStore,
        Store<CardStoreIntent, CardStoreState, CardStoreLabel> by AndroidStoreFactory
        .default(
        ).create(
                name = "CardStore",
                initialState = CardStoreState(cardNavigator),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = ::CardStoreExecutor,
                reducer = CardStoreReducer()
        )
