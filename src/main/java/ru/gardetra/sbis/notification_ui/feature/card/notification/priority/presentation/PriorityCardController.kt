/*
 * Connects a fragment's views to one PriorityCardStore, which is obtained from the fragment at
 * construction. For each view lifecycle the fragment gets, an observer builds a PriorityCardView
 * on ON_CREATE. It then binds view events into the store and mapped store states into the view,
 * and removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view.PriorityCardView
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.PriorityCardStore
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.PriorityCardStoreFactory

/**
 * Controller of Priority Card feature
 *
 * @param fragment is view controller fragment
 * @param viewFactory is PriorityCardView factory
 * @param storeFactory is PriorityCardStore factory
 */
internal class PriorityCardController @AssistedInject constructor(
    @Assisted
    fragment: Fragment,
    viewFactory: (View) -> PriorityCardView,
    private val storeFactory: PriorityCardStoreFactory,
) {
    /**
     * Taken once, so every view the fragment later creates binds to this same store.
     */
    private val store: PriorityCardStore = fragment.provideStore { storeFactory.create() }

    init {
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // observeForever has no owner, so this callback stays registered; the null emitted after a
        // view is destroyed is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // ON_CREATE of the view lifecycle means the fragment's view
                                // exists, so requireView returns it and gets a fresh wrapper.
                                val view = viewFactory(fragment.requireView())
                                bind(Dispatchers.Main.immediate) {
                                    view.events bindTo store
                                    // toModel turns each state into what the view renders; both
                                    // bindings run on the main dispatcher.
                                    store.states.map { it.toModel() } bindTo view
                                }.attachTo(source.lifecycle, mode)
                            }

                            // Unregistering here drops this observer with the old lifecycle; the
                            // next view gets its own from the outer callback.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

                            else -> Unit
                        }
                    }
                })
            }
        }
    }
}
