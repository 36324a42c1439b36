/*
 * Adapts CardStoreFactory to a function from StateKeeper to CardStore, so callers can get a store
 * from just a state keeper.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStore
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStoreFactory

/**
 * Создатель экземпляра [CardStore].
 *
 * @property cardStoreFactory фабрика экземпляров [CardStoreFactory].
 */
internal class CardStoreCreator(
    private val cardStoreFactory: CardStoreFactory
) : Function1<StateKeeper, CardStore> {

    /**
     * Nothing is cached; each call goes back to the factory.
     */
    override fun invoke(stateKeeper: StateKeeper): CardStore {
        return cardStoreFactory.create(stateKeeper)
    }
}
