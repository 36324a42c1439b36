/*
 * Connects the disk buffer view to its store once per fragment view lifecycle. On creation it
 * builds the view, configures its list and binds two streams through the controller: view events
 * become store intents, and store states become view models. On destruction it unregisters itself.
 */
package ru.gardetra.sbis.disk.buffer.ui.controller

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Creation attach binder observer.
 *
 * @property viewFactory        Factory of disk buffer view instance
 * @property fragment           Fragment
 * @property mode               Binder mode
 * @property controller         Controller
 */
internal class AttachBinderObserver(
    private val viewFactory: (View) -> DiskBufferView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: DiskBufferController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // requireView works here because this runs at ON_CREATE of the view lifecycle, when
            // the fragment's view already exists.
            val view = viewFactory(fragment.requireView())
            bind {
                controller.configureListView(view)
                // Events that the controller maps to null never reach the store. The close click
                // is one of them.
                IntentFlow(view.events, controller) bindTo controller.store
                ViewModelFlow(controller.store.states, controller) bindTo view
            }
                .attachTo(
                    source.lifecycle,
                    mode
                )

        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself means a destroyed view lifecycle no longer keeps a reference to this
            // observer.
            source.lifecycle.removeObserver(this)
        }
    }
}
