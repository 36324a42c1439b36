/*
 * Adapts the base singleton-initializer hook to this module: it keeps the card dependency given at
 * construction and, when asked, builds the component from it and the common component.
 */
package ru.gardetra.sbis.contractors_card.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency

/**
 * Component initializer for [ContractorsCardSingletonComponent]
 */
internal class ContractorsCardSingletonComponentInitializer(
    private val contractorsCardDependency: ContractorsCardDependency
) : BaseSingletonComponentInitializer<ContractorsCardSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): ContractorsCardSingletonComponent {
        // The generated Dagger class for the component above; the factory binds the stored
        // dependency into the new graph.
        return DaggerContractorsCardSingletonComponent.factory()
            .create(
                commonSingletonComponent,
                contractorsCardDependency
            )
    }
}
