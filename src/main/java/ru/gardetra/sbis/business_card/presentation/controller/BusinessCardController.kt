/*
 * Wires the MVI parts of the business card screen. The store is obtained through
 * fragment.provideStore with the store factory, and the router gets a navigator wrapping the
 * fragment. For every view lifecycle of the fragment, a BusinessCardView is built from the
 * fragment's root view and bound to the store. View events flow to the store, states flow to the
 * view, and labels are handled by the router. The binding is active between start and stop of that
 * view lifecycle.
 */
package ru.gardetra.sbis.business_card.presentation.controller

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
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardRouter
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardStore
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardView
import ru.gardetra.sbis.business_card.store.BusinessCardStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller of MVI triad for the business card screen.
 */
internal class BusinessCardController @AssistedInject constructor(
    @Assisted private val fragment: BusinessCardFragment,
    @Assisted private val viewFactory: (View) -> BusinessCardView,
    private val storeFactory: BusinessCardStoreFactory,
    internal val router: BusinessCardRouter,
) {

    internal val store: BusinessCardStore = fragment.provideStore { storeFactory.create() }

    init {
        // The navigator is attached once per controller, not once per view.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Binds each newly created view of the fragment to the store.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A fresh BusinessCardView and binder are made for each view
                            // lifecycle, so a recreated fragment view never reuses the old view
                            // object.
                            val view = viewFactory.invoke(fragment.requireView())
                            bind {
                                view.events bindTo store
                                store.states bindTo view
                                // Each label emitted by the store is handled against the router;
                                // this is the path by which the store triggers navigation.
                                store.labels bindTo { it.handle(router) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.START_STOP)
                        }
                        // Removing the observer at view destroy stops the finished view lifecycle
                        // from calling it again.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }
}
