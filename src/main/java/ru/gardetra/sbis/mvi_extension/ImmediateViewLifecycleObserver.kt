/*
 * Builds an MviView when the observed lifecycle reaches ON_CREATE and binds it to the store
 * through bindImmediate. View events are mapped to intents and go into the store, states are
 * mapped to models and go to the view, and labels go to handleLabel. Starting and stopping the
 * binder is left to attachTo with the given mode. The observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.mvi_extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * ImmediateViewLifecycleObserver is entity for bind [MviView] to store immediate
 */
class ImmediateViewLifecycleObserver<Intent : Any, State : Any, Label : Any, Model : Any, Event : Any>(
    private val viewFactory: (View) -> MviView<Model, Event>,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val eventToIntent: (Event) -> Intent,
    private val store: Store<Intent, State, Label>,
    private val stateToModel: (State) -> Model,
    private val handleLabel: (Label) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws IllegalStateException when the fragment has no view, so
                // ON_CREATE must arrive only after the view exists.
                val view = viewFactory(fragment.requireView())

                val binder = bindImmediate {
                    view.events.map(eventToIntent) bindTo store
                    store.states.map(stateToModel) bindTo view
                    store.labels bindTo { handleLabel(it) }
                }

                attachTo(binder, source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> {}
        }
    }
}
