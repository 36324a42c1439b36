/*
 * Provides the router and the MVI store factory for the creation screen. Both are
 * AchievementCreationScope-scoped, so there is one of each per AchievementCreationComponent.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.CreationRouter
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.RouterFragmentProvider
import ru.gardetra.sbis.achievements.feature.utils.provideDefaultStoreFactory
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs

@Module
internal class DiModule {

    /**
     * The router places child fragments into the container whose id AchievementCreationHost
     * assigns to its root. The fragmentOpenArgs value comes from the factory's bound instance.
     */
    @Provides
    @AchievementCreationScope
    fun provideRouter(
        fragmentOpenArgs: FragmentOpenArgs,
        fragmentProvider: RouterFragmentProvider
    ) = CreationRouter(
        childContainerId = R.id.achievement_creation_host_id,
        fragmentOpenArgs = fragmentOpenArgs,
        fragmentProvider = fragmentProvider
    )

    /**
     * AchievementCreationStoreFactory receives this StoreFactory.
     */
    @Provides
    @AchievementCreationScope
    fun provideStoreFactory(): StoreFactory = provideDefaultStoreFactory()
}
