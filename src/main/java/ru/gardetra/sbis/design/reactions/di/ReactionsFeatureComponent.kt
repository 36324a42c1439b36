/*
 * Dagger component that builds the reactions feature graph from `ReactionsFeatureModule` under
 * `ReactionsFeatureScope`. It exposes the store factory, the feature facade and the panel
 * initializer, and it is created through `Factory.create()` with no arguments.
 */
package ru.gardetra.sbis.design.reactions.di

import dagger.Component
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.reactions.pickers.big.store.ReactionStoreFactory
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelInitializer

/**
 * Фасад для внедрения функциональности в другие модули.
 */
@Component(modules = [ReactionsFeatureModule::class])
@ReactionsFeatureScope
interface ReactionsFeatureComponent {

    val reactionStoreFactory: ReactionStoreFactory

    val reactionsFeature: ReactionsFeature

    val reactionPanelInitializer: ReactionPanelInitializer

    @Component.Factory
    interface Factory {

        fun create(): ReactionsFeatureComponent
    }
}
