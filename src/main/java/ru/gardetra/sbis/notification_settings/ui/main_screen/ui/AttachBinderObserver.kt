/*
 * Binds a notification settings view to the controller's store for one fragment view lifecycle. On
 * ON_CREATE it builds the view, turns view lifecycle callbacks into store intents, and binds three
 * flows: view events go to the store, store states go to the view, and store labels go to the
 * controller. The binder is attached to the observed lifecycle with the given mode.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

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
import ru.gardetra.sbis.mvi_extension.subscribe
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.Intent

/** [LifecycleEventObserver] для привязки [NotificationSettingsView] к стору контроллера. */
internal class AttachBinderObserver(
    private val viewFactory: (View) -> NotificationSettingsView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: NotificationSettingsController
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView needs the fragment view to exist at this point, and the factory
                // wraps that root view.
                val view = viewFactory(fragment.requireView())
                fragment.viewLifecycleOwner.lifecycle.subscribe(
                    onCreate = { controller.store.accept(Intent.OnCreate) },
                    onResume = { controller.store.accept(Intent.OnResume) },
                    onStop = { controller.store.accept(Intent.OnStop) }
                )
                bind {
                    // Renders the current state once before the flows are bound, so the view
                    // starts from the store's present state.
                    view.render(controller.store.state.toModel())

                    // Connect view input
                    view.events.map { with(controller) { it.toIntent() } } bindTo controller.store

                    // Render store state to view
                    controller.store.states.map { it.toModel() } bindTo view

                    // Handle store label
                    controller.store.labels bindTo { controller.processLabel(it) }
                }.attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The controller registers a new observer for each view lifecycle, so this one
                // detaches itself once its lifecycle ends.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
