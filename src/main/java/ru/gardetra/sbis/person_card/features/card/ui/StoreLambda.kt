/*
 * Creates a Person Card store by passing the StateKeeper received at each call to the injected
 * factory, and each invocation calls create once.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStoreFactory

internal class StoreLambda(private val personCardStoreFactory: PersonCardStoreFactory) : (StateKeeper) -> PersonCardStore {

    override fun invoke(keeper: StateKeeper): PersonCardStore = personCardStoreFactory.create(keeper)
}
