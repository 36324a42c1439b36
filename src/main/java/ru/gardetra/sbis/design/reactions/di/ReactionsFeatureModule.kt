/*
 * Supplies the objects for the reactions feature component. Every provider is marked with
 * `ReactionsFeatureScope`, so each object is created once per component instance and shared by
 * everything that depends on it. The feature facade is assembled from the small picker, the big
 * picker and the panel provider. The panel initializer then receives that same scoped feature
 * together with the repository.
 */
package ru.gardetra.sbis.design.reactions.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.reactions.ReactionsFeatureImpl
import ru.gardetra.sbis.design.reactions.pickers.big.ReactionPicker
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelInitializer
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionRepository
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionRepositoryImpl
import ru.gardetra.sbis.design.reactions.pickers.small.ReactionSmallPicker
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль для Dagger2
 */
@Module
class ReactionsFeatureModule {

    @Provides
    @ReactionsFeatureScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @ReactionsFeatureScope
    fun provideReactionRepository(): ReactionRepository = ReactionRepositoryImpl()

    @Provides
    @ReactionsFeatureScope
    fun provideReactionsFeature(
        smallPicker: ReactionSmallPicker,
        reactionPicker: ReactionPicker,
        reactionPanelProvider: ReactionPanelProvider
    ): ReactionsFeature {
        // Because the result is scoped, `ReactionPanelInitializer` and the component's
        // `reactionsFeature` receive this same instance.
        return ReactionsFeatureImpl(smallPicker, reactionPicker, reactionPanelProvider)
    }

    @Provides
    @ReactionsFeatureScope
    fun provideReactionSmallPicker() = ReactionSmallPicker()


    @Provides
    @ReactionsFeatureScope
    fun provideReactionPicker(): ReactionPicker = ReactionPicker()

    @Provides
    @ReactionsFeatureScope
    fun provideReactionPanelProvider(): ReactionPanelProvider = ReactionPanelProvider()

    @Provides
    @ReactionsFeatureScope
    fun provideReactionPanelInitializer(
        reactionRepository: ReactionRepository,
        feature: ReactionsFeature
    ): ReactionPanelInitializer {
        // The repository and feature are passed by name, matching the constructor parameters.
        return ReactionPanelInitializer(
            reactionRepository = reactionRepository,
            reactionsFeature = feature
        )
    }
}
