/*
 * Connects each newly created fragment view to the controller's store when a view lifecycle
 * reaches ON_CREATE. It builds the MVI view from the fragment's root view and binds three streams:
 * view events become intents for the store, store states become models for the view, and store
 * labels go to the controller. The binding follows the same lifecycle in the given mode, and the
 * observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import android.view.View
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

/**
 * Наблюдатель за созданием/уничтожением View.
 * Привязывает его к созданному stor'у и отвязывает при уничтожении.
 */
internal class SbisWebViewBinderObserver(
    private val viewFactory: SbisWebViewMviView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: SbisWebViewController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The view lifecycle reaches ON_CREATE only after the fragment view exists, so
                // requireView does not throw here.
                val habitViewContainer: View = fragment.requireView()
                val view = viewFactory.invoke(habitViewContainer)

                bindImmediate {
                    SbisWebViewIntentFlow(view.events, controller) bindTo controller.store
                    SbisWebViewModelFlow(controller.store.states, controller) bindTo view
                    controller.store.labels bindTo { controller.processLabel(it) }
                }.attachTo(source.lifecycle, mode)
            }
            // Each view lifecycle gets its own new observer from the controller, so this one is
            // not needed after its view is destroyed.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
