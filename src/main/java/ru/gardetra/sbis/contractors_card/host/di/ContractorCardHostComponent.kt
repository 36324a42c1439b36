/*
 * Dagger graph for one card host fragment. The factory binds the fragment. The injector is an
 * assisted factory that takes the fragment and the start data at call time and returns a host
 * controller built from the scoped module bindings.
 */
package ru.gardetra.sbis.contractors_card.host.di

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData
import ru.gardetra.sbis.contractors_card.host.ContractorCardHostFragment
import ru.gardetra.sbis.contractors_card.host.ui.ContractorCardHostController

/**
 * Компонент для контейнера навигации карточки.
 */
@Component(modules = [ContractorCardHostModule::class])
@ContractorCardHostScope
internal interface ContractorCardHostComponent {

    /**
     * Each call hands out the assisted factory; scoped bindings behind it are shared within this
     * component.
     */
    fun injector(): Injector

    @Component.Factory
    interface Factory {

        fun create(@BindsInstance fragment: ContractorCardHostFragment): ContractorCardHostComponent
    }

    @AssistedFactory
    interface Injector {

        /**
         * The initCardData comes from outside the graph, so it is supplied here rather than bound
         * in the factory.
         */
        fun inject(
            fragment: ContractorCardHostFragment,
            initCardData: InitCardData
        ): ContractorCardHostController
    }
}
