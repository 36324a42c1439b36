/*
 * Defers store creation until a StateKeeper is available, then forwards it to the factory so the
 * store can save and restore its state.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStore
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStoreFactory

/**
 * Lambda that creates [RegistryStore] with the given StateKeeper.
 */
internal class StoreKeeperLambda(private val registryStoreFactory: RegistryStoreFactory) :
    (StateKeeper) -> RegistryStore {

    /**
     * Nothing is cached in this class; every call goes to the factory.
     */
    override fun invoke(stateKeeper: StateKeeper) =
        registryStoreFactory.create(stateKeeper = stateKeeper)
}
