/*
 * Connects one fragment's MVI store, router and view. The store and the router's navigator are set
 * up once, when the controller is built. After that, each new view lifecycle of the fragment gets
 * a fresh view wrapper, which is bound to the store only while that view is started. Labels from
 * the store are handled through the router, with a callback that closes the parent movable
 * container.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.controller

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
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserRouter
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserStore
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserView
import ru.gardetra.sbis.business_card_company_chooser.store.BusinessCardCompanyChooserStoreFactory
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller of MVI triad for BusinessCardCompanyChooser.
 */
internal class BusinessCardCompanyChooserController @AssistedInject constructor(
    @Assisted private val fragment: BusinessCardCompanyChooserFragment,
    @Assisted private val viewFactory: (View) -> BusinessCardCompanyChooserView,
    private val storeFactory: BusinessCardCompanyChooserStoreFactory,
    internal val router: BusinessCardCompanyChooserRouter,
) {

    /**
     * The factory lambda is handed to provideStore, so provideStore decides when create() runs.
     */
    internal val store: BusinessCardCompanyChooserStore = fragment.provideStore { storeFactory.create() }

    init {

        // The navigator is attached before any view binding exists, so labels handled later can
        // already navigate.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Binds each newly created view of the fragment to the store
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {

                            // At the view lifecycle's ON_CREATE the fragment's view exists, so
                            // requireView does not throw here; a recreated view gets its own
                            // wrapper.
                            val view = viewFactory.invoke(fragment.requireView())

                            // With START_STOP, events, states and labels flow only between the
                            // view's start and stop, and the binding resumes on each restart.
                            bind {
                                view.events bindTo store
                                store.states bindTo view
                                // The close callback does nothing unless the parent fragment is a
                                // ContainerMovableFragment.
                                store.labels bindTo { it.handle(router) {
                                    (fragment.parentFragment as? ContainerMovableFragment)?.forceClose()
                                } }
                            }.attachTo(
                                source.lifecycle,
                                BinderLifecycleMode.START_STOP
                            )
                        }
                        // Removing the observer here means it no longer reacts to the dead view
                        // lifecycle; the next view lifecycle gets a new observer from the LiveData
                        // callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }
}
