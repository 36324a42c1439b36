/*
 * On each ON_CREATE of the lifecycle it observes, the observer wraps the fragment's root view with
 * the view factory and opens a binder with three links. Store states are turned into view models
 * by the controller and sent to the view, and view events are turned into intents and sent to the
 * store. Store labels go to the controller through InputLabelConsumer. The binder is tied to the
 * same lifecycle in the given mode, and the observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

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
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Наблюдатель жизненного цикла фрагмента для подключения [Binder] экрана.
 *
 * @param viewFactory фабрика вью.
 * @param fragment фрагмент экрана.
 * @param mode управление привязкой связывателей относительно вью.
 * @param controller контроллер экрана.
 *
 * @see InputFragment
 */
internal class InputBinderLifecycleObserver(
    private val viewFactory: (View) -> InputView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: InputController
) : LifecycleEventObserver {

    /** См. родительскую документацию. */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view when this event arrives.
                val view = viewFactory(fragment.requireView())
                bind {
                    StateToModelFlow(controller.store.states, controller) bindTo view
                    EventToIntentFlow(view.events, controller) bindTo controller.store
                    controller.store.labels bindTo InputLabelConsumer(controller)
                }
                    .attachTo(source.lifecycle, mode)
            }
            // Removing itself keeps the destroyed lifecycle from holding this observer; the
            // controller adds a new one for every new view lifecycle owner.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
