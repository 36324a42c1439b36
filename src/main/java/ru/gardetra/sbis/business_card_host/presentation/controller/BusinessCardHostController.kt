/*
 * Wires the host screen's store to its router for the fragment's lifetime. All the work happens
 * during construction, so creating an instance is enough to start routing.
 */
package ru.gardetra.sbis.business_card_host.presentation.controller

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostRouter
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostStore
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment
import ru.gardetra.sbis.business_card_host.store.BusinessCardHostStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller of MVI triad for the business card host: the store's labels open the card or the
 * list through the router.
 */
internal class BusinessCardHostController @AssistedInject constructor(
    @Assisted private val fragment: BusinessCardHostFragment,
    private val storeFactory: BusinessCardHostStoreFactory,
    private val router: BusinessCardHostRouter
) {

    private val store: BusinessCardHostStore = fragment.provideStore { storeFactory.create(it) }

    init {
        // The navigator is attached before the binder exists, so any label that reaches the router
        // already has a fragment to act on.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The binder starts and stops with the fragment's create and destroy events, so labels are
        // handled only between those two points.
        bind {
            store.labels bindTo { it.handle(router) }
        }.attachTo(fragment.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }
}
