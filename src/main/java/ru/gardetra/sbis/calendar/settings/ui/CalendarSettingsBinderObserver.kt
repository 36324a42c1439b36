/*
 * Connects a settings view to the controller's store each time the observed lifecycle reports
 * creation. On ON_CREATE it builds the view from the fragment's root view and binds three flows:
 * store states, mapped to view models, go to the view; view events, mapped to intents, go to the
 * store; and store labels go to the controller. The binder's start and stop follow the given mode
 * on that same lifecycle.
 */
package ru.gardetra.sbis.calendar.settings.ui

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
import ru.gardetra.sbis.mvi_extension.attachTo

internal class CalendarSettingsBinderObserver(
    private val viewFactory: (View) -> CalendarSettingsView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: CalendarSettingsController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws IllegalStateException if the fragment has no view at this
                // point, so this relies on the creation event arriving after the view exists.
                bindView(viewFactory(fragment.requireView()), source)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The observer removes itself on destroy, so each instance serves exactly one
                // lifecycle.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

    /**
     * Подключает вью к стору [CalendarSettingsStore] через [Binder].
     */
    private fun bindView(view: CalendarSettingsView, lifecycleOwner: LifecycleOwner) {
        bind {
            controller.store.states.map(controller::toModel) bindTo view
            view.events.map(controller::toIntent) bindTo controller.store
            controller.store.labels bindTo { controller.consume(it) }
        }.attachTo(lifecycleOwner.lifecycle, mode)
    }
}
