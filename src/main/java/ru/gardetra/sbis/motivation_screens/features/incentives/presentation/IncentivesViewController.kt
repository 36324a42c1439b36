/*
 * Connects the incentives fragment to its MVI store. Each time the fragment creates a view, a view
 * is built and bound: view events go to the store as intents, store states are mapped to view
 * models, and store labels are handled with a back-navigation router. Each binding runs from
 * create to destroy of one view lifecycle, so every recreated view gets its own binding. Swipe
 * dismissal and the swipe-back flag are exposed for the fragment.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.IncentivesView
import ru.gardetra.sbis.motivation_screens.features.incentives.store.IncentivesStore
import ru.gardetra.sbis.motivation_screens.features.incentives.store.IncentivesStoreFactory
import ru.gardetra.sbis.motivation_screens.features.incentives.store.Intent
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер экрана выплат.
 */
internal class IncentivesViewController @Inject constructor(
    fragment: IncentivesFragment,
    viewFactory: IncentivesView.Factory,
    private val openArgs: FragmentOpenArgs,
    private val storeFactory: IncentivesStoreFactory,
) {

    /**
     * Obtained through the fragment's provideStore helper, with the factory supplying creation.
     */
    internal val store = fragment.provideStore<IncentivesStore> {
        storeFactory.create(it)
    }

    /**
     * Handed to label handling so store labels can trigger back navigation through the activity's
     * dispatcher.
     */
    internal val router = NavigateBackRouter(fragment.requireActivity().onBackPressedDispatcher)

    init {
        // The binding starts at the view lifecycle's create and stops at its destroy.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds the view to the store for each view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The fragment's view exists once its view lifecycle reaches
                            // ON_CREATE, so requireView does not throw here.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                view.events.map { event -> event.toIntent() } bindTo store
                                store.states.map { state -> state.toModel() } bindTo view
                                store.labels bindTo { label -> label.handle(router) }
                            }.attachTo(source.lifecycle, mode)
                        }
                        // Detaches this observer from a finished view lifecycle; the next view
                        // lifecycle gets a new one through the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Swipe dismissal goes through the store as a NavigateBack intent.
     */
    fun onViewGoneBySwipe() {
        store.accept(Intent.NavigateBack)
    }

    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled
}
