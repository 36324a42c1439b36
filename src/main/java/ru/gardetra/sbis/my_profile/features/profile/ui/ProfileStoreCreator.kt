package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory

/**
 * Создатель хранилища для реализации MVI по созданию нового стора.
 *
 * @see ProfileStoreFactory
 */
internal class ProfileStoreCreator(
    private val profileStoreFactory: ProfileStoreFactory
) : (StateKeeper) -> ProfileStore {

    /**
     * Each call creates a new store. The StateKeeper lets it save and restore its state.
     */
    override fun invoke(stateKeeper: StateKeeper): ProfileStore = profileStoreFactory.create(stateKeeper)
}
