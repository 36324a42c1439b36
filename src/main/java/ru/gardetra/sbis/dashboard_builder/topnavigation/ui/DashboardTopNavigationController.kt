/*
 * Connects the dashboard's top navigation view to its MVI store. The store comes from provideStore
 * on host.owner, built by storeFactory from request, and is shared by every view instance. Each
 * new view lifecycle of the owner gets an observer. On ON_CREATE it builds a view, binds view
 * events to intents, states to models and labels to host navigation, and attaches that binding to
 * the view lifecycle.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.ui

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
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStore
import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest

/** Контроллер, связывающий [DashboardTopNavigationView] со стором верхней навигации. */
internal class DashboardTopNavigationController @AssistedInject constructor(
    @Assisted private val host: DashboardHost,
    viewFactory: DashboardTopNavigationView.Factory,
    request: DashboardRequest,
    storeFactory: DashboardTopNavigationStoreFactory
) {

    private val store = host.owner.provideStore<DashboardTopNavigationStore>{
        storeFactory.create(request)
    }

    init {
        val lifecycleOwner = host.owner
        val bindLifecycle = BinderLifecycleMode.CREATE_DESTROY
        // A null value is skipped by the safe calls, so only non-null view lifecycles get an
        // observer.
        lifecycleOwner.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A fresh view and binder are made for each view lifecycle, while the
                            // store stays the same across them.
                            val view = viewFactory(lifecycleOwner.requireView())

                            bind {
                                // Events and states pass through toIntent and toModel below, so
                                // the view only sees its own Event and Model types.
                                view.events.map { toIntent(it) } bindTo store
                                store.states.map { toModel(it) } bindTo view

                                // Labels are one-shot effects: NavigateBack is handed to
                                // host.navigator rather than rendered.
                                store.labels bindTo {
                                    when (it) {
                                        is DashboardTopNavigationStore.Label.NavigateBack -> host.navigator.navigateBack()
                                    }
                                }
                            }.attachTo(source.lifecycle, bindLifecycle)
                        }

                        // Removing itself means a destroyed view lifecycle no longer keeps this
                        // observer registered.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> { /* do nothing */ }
                    }
                }
            })
        }
    }

    private fun toModel(state: DashboardTopNavigationStore.State): DashboardTopNavigationView.Model =
        DashboardTopNavigationView.Model(
            content = state.content,
            syncState = state.syncState
        )

    /**
     * The when is exhaustive over the sealed Event, so a new event type won't compile until it is
     * mapped here.
     */
    private fun toIntent(event: DashboardTopNavigationView.Event): DashboardTopNavigationStore.Intent =
        when (event) {
            is DashboardTopNavigationView.Event.NavigateBackClick -> DashboardTopNavigationStore.Intent.NavigateBack
        }
}
