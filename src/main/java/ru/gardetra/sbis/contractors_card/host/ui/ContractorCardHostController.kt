/*
 * Connects the host fragment to its store and router. The store comes from provideStore under its
 * class, the router gets a navigator that holds the fragment weakly, and every store label is
 * turned into a router call while the fragment is between create and destroy. The store property
 * is declared before the init block, so it is already set when the binding reads its labels.
 */
package ru.gardetra.sbis.contractors_card.host.ui

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData
import ru.gardetra.sbis.contractors_card.host.ContractorCardHostFragment
import ru.gardetra.sbis.contractors_card.host.ContractorHostRouter
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStore
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStore.Label
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер хоста сардочки
 */
internal class ContractorCardHostController @AssistedInject constructor(
    @Assisted private val fragment: ContractorCardHostFragment,
    @Assisted private val initCardData: InitCardData,
    private val storeFactory: ContractorCardHostStoreFactory,
    private val router: ContractorHostRouter,
) {

    /**
     * The lambda's argument is the StateKeeper that the factory uses to save and restore State.
     */
    private val store: ContractorCardHostStore =
        fragment.provideStore(ContractorCardHostStore::class) { storeFactory.create(it, initCardData = initCardData) }

    init {
        // The navigator is attached before the labels are bound, so a label handled by the binding
        // can reach it.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        bindImmediate {
            store.labels bindTo { it.consume() }
        }.attachTo(fragment.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun Label.consume() =
        when (this) {
            is Label.OpenContractorCard -> {
                // The label's data and withBackStack flag are passed to the router unchanged.
                router.openContractorCard(
                    data = data,
                    withBackStack = withBackStack,
                )
            }
        }
}
