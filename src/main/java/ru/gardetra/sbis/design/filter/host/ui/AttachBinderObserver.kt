/*
 * Lifecycle observer that the controller adds to each view lifecycle of the host fragment. On
 * ON_CREATE it wraps the fragment's root view and builds a binder that maps view events to store
 * intents, maps store states to view models, and sends store labels to the controller. The binder
 * is attached to the same lifecycle in the given mode. On ON_DESTROY the observer unregisters
 * itself.
 */
package ru.gardetra.sbis.design.filter.host.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate

/** @SelfDocumented */
internal class AttachBinderObserver(
    private val viewFactory: FilterHostView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: FilterHostController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // This branch relies on the fragment's view already existing when the view lifecycle is
        // created, because requireView throws otherwise.
        if (event == Lifecycle.Event.ON_CREATE) {
            val view = viewFactory(fragment.requireView())
            val binder = bindImmediate {
                IntentMapFlow(view.events, controller) bindTo controller.store
                ModelMapFlow(controller.store.states, controller) bindTo view
                controller.store.labels bindTo controller::processLabel
            }
            binder.attachTo(source.lifecycle, mode)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself here means each new view lifecycle gets its own fresh observer from
            // the controller instead of reusing this one.
            source.lifecycle.removeObserver(this)
        }
    }
}
