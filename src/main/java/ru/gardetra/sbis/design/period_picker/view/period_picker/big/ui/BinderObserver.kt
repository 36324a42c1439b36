/*
 * Binds a fragment's view to the period picker store for one view lifecycle. When that lifecycle
 * reaches ON_CREATE, it builds the view from the fragment's root view and connects three streams
 * through the controller: view events become store intents, store states become view models, and
 * store labels go to the controller's label handler. The binder is attached to the same lifecycle
 * under the given mode. On ON_DESTROY the observer removes itself.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Наблюдатель за состоянием view фрагмента БП.
 */
internal class BinderObserver(
    private val viewFactory: (View) -> PeriodPickerView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PeriodPickerController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws IllegalStateException if the fragment has no view at this
                // point.
                val view = viewFactory(fragment.requireView())
                // The immediate main dispatcher delivers emissions in place when already on the
                // main thread, so the view is updated without an extra dispatch.
                bind(Dispatchers.Main.immediate) {
                    view.events.map(controller::toIntent) bindTo controller.store
                    controller.store.states.map(controller::toModel) bindTo view
                    controller.store.labels bindTo {
                        controller.handleLabel(
                            it,
                            view
                        )
                    }
                }.attachTo(source.lifecycle, mode)
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Each new view lifecycle gets a fresh observer from the controller, so this one
                // has nothing left to do once its lifecycle is destroyed.
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}
