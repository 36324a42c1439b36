/*
 * Builds a `ProfileStore` from a `StateKeeper` through the factory. It decides from the
 * controller's fragment whether the store is created with the drawer enabled.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.essenty.statekeeper.StateKeeper

import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory

/**
 * Провайдер [ProfileStore].
 */
internal class ProfileStoreProvider(
    private val profileStoreFactory: ProfileStoreFactory,
    private val controller: ProfileController,
) : (StateKeeper) -> ProfileStore {

    override fun invoke(keeper: StateKeeper): ProfileStore {
        return profileStoreFactory.create(
            stateKeeper = keeper,
            isDrawerEnabled = controller.fragment.isNavigationEnabled() && !controller.fragment.isOpenedWithBottomNavigation,
        )
    }
}
