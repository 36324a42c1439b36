/*
 * Builds the app-wide dependency graph of the contractors card module on top of the common
 * singleton component. The factory takes the common component and binds the supplied card
 * dependency as an instance, and the graph exposes that dependency and network utilities. Code
 * inside the plugin reaches the finished graph through the static accessor.
 */
package ru.gardetra.sbis.contractors_card.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.contractors_card.ContractorsCardPlugin
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Singleton component of the contractors card module
 */
@PerApp
@Component(dependencies = [CommonSingletonComponent::class])
interface ContractorsCardSingletonComponent : Feature {

    /**
     * The same object passed to the factory's create, because it is bound with BindsInstance.
     */
    val dependency: ContractorsCardDependency

    /**
     * With no modules declared, this can only come from the common component or an injectable
     * constructor.
     */
    val networkUtils: NetworkUtils

    @Component.Factory
    interface Factory {

        /**
         * Both arguments are required; the common component supplies what this graph does not
         * build itself.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dependency: ContractorsCardDependency
        ): ContractorsCardSingletonComponent
    }

    /**
     * The accessor only forwards to the plugin's field, so it works only after the plugin has
     * stored a built component there.
     */
    companion object {

        /**
         * [ContractorsCardSingletonComponent] only available in this plugin.
         */
        @JvmStatic
        fun getInstance(): ContractorsCardSingletonComponent = ContractorsCardPlugin.singletonComponent
    }
}
