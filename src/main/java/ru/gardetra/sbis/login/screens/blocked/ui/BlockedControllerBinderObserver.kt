/*
 * Binds the controller's store to each new fragment view. On ON_CREATE it builds the view,
 * connects store states, view back events and store labels, and passes the binding to attachTo
 * with the source lifecycle and mode. On ON_DESTROY it removes itself, because the controller adds
 * this same observer to every new view lifecycle.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStore
import ru.gardetra.sbis.mvi_extension.attachTo

internal class BlockedControllerBinderObserver(
    private val viewFactory: (View) -> BlockedView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: BlockedController,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // The source is the view lifecycle, so the fragment view already exists here.
            val view = viewFactory(fragment.requireView())
            val binding = bind {
                with(controller) {
                    store.states.map { toModel(it) } bindTo view
                    view.events.map {
                        // Navigation happens inside the map, before the intent reaches the store.
                        router.navigateBack()
                        BlockedStore.OnBackClickedIntent
                    } bindTo store
                    store.labels bindTo { router.showMessage(it.message) }
                }
            }
            binding.attachTo(source.lifecycle, mode)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }
}
