/*
 * Connects the dialog's MVI store to its view and to back navigation. The store and router are
 * created once, together with the controller. Each new view lifecycle of the fragment gets a fresh
 * binder. When that lifecycle is created, the view is built and seeded with the current amount and
 * state. From then on, view events go into the store as intents, store states come back as
 * rendered models, and labels are handled with the router and the view.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di.EarlyAdvanceScope
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view.EarlyAdvanceView
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.EarlyAdvanceStore
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.EarlyAdvanceStoreFactory
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.Intent
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.Label
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import javax.inject.Inject

@EarlyAdvanceScope
class EarlyAdvanceController @Inject constructor(
    fragment: EarlyAdvanceFragment,
    storeFactory: EarlyAdvanceStoreFactory,
    viewFactory: EarlyAdvanceView.Factory
) {

    /**
     * The store is obtained through the fragment's provideStore helper, and the factory builds it
     * from the keeper that the helper supplies.
     */
    private val store: Store<Intent, EarlyAdvanceStore.State, Label> = fragment.provideStore { keeper ->
        storeFactory.create(keeper)
    }

    /**
     * The router is built from the activity's back dispatcher, so the fragment must already be
     * attached when the controller is created.
     */
    private val navigateBackRouter = NavigateBackRouter(fragment.requireActivity().onBackPressedDispatcher)

    init {
        // CREATE_DESTROY starts the binder when the view lifecycle is created and stops it when
        // that lifecycle is destroyed.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Биндер создаётся заново для каждого жизненного цикла View фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())

                        bind {
                            // The amount is seeded only when the state holds one, and it is
                            // converted to Double for the view.
                            store.state.currentAmount?.let {
                                view.initAmount(it.toDouble())
                            }

                            view.render(store.state.toModel(fragment.requireContext()))

                            view.events.map { it.toIntent() } bindTo store
                            store.states.map { it.toModel(fragment.requireContext()) } bindTo view

                            // Each label handles itself, using the router and the view.
                            store.labels bindTo { it.handle(navigateBackRouter, view) }
                        }.attachTo(source.lifecycle, mode)
                        return
                    }
                    // The observer removes itself once its view lifecycle ends, and the next view
                    // lifecycle gets its own observer.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
