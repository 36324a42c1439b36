/*
 * Wires the list screen's MVI pieces together. It takes the store from fragment.provideStore and
 * gives the router a navigator tied to the fragment. It then binds a new view to the store each
 * time the fragment's view lifecycle is created. View events go into the store, store states go
 * back to the view, and each label handles itself with the router. All wiring runs in init, so
 * constructing the controller is enough to start it.
 */
package ru.gardetra.sbis.business_card_list.presentation.controller

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListRouter
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListStore
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListFragment
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListView
import ru.gardetra.sbis.business_card_list.store.BusinessCardListStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller of MVI triad for the business card list.
 */
internal class BusinessCardListController @AssistedInject constructor(
    @Assisted private val fragment: BusinessCardListFragment,
    @Assisted private val viewFactory: (View) -> BusinessCardListView,
    private val storeFactory: BusinessCardListStoreFactory,
    private val router: BusinessCardListRouter
) {

    /**
     * The lambda passes storeFactory.create() to fragment.provideStore, which decides when it
     * runs.
     */
    private val store: BusinessCardListStore = fragment.provideStore { storeFactory.create() }

    init {
        // The navigator is attached before any binding exists, so labels arriving after the first
        // start already have a navigator.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Binds each newly created view of the fragment to the store.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView() throws if the fragment has no view. A new
                            // BusinessCardListView is built for each view lifecycle, and its
                            // binding runs only between START and STOP.
                            val view = viewFactory.invoke(fragment.requireView())
                            bind {
                                view.events bindTo store
                                store.states bindTo view
                                store.labels bindTo { it.handle(router) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.START_STOP)
                        }
                        // Removing the observer on destroy releases the old view lifecycle. A
                        // later view gets its own observer through the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }
}
