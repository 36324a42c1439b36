/*
 * Connects the section's view to its store each time the lifecycle it observes is created. On
 * ON_CREATE it builds the section view from the fragment's root view and sends Intent.OnStop to
 * the store when the view lifecycle stops. It then binds view events to store intents, store
 * states to view models and store labels to the router. The binding is attached to the observed
 * lifecycle in the given mode. On ON_DESTROY the observer removes itself.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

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
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.Intent

/**
 * Binds the view of [NotificationSettingsTypeSectionController] to its store while the view lifecycle is alive.
 */
internal class AttachBinderObserver(
    private val viewFactory: (View) -> NotificationSettingsTypeSectionView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: NotificationSettingsTypeSectionController,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view at this point.
                val view = viewFactory(fragment.requireView())
                controller.fragment.viewLifecycleOwner.lifecycle.subscribe(
                    onStop = {
                        controller.store.accept(Intent.OnStop)
                    }
                )

                bind {
                    // toIntent is a member extension of the controller, so it is only reachable
                    // inside controller.run.
                    view.events.map { controller.run { it.toIntent() } } bindTo controller.store
                    controller.store.states.map { it.toModel() } bindTo view
                    controller.store.labels bindTo { it.handle(controller.router) }
                }.attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregisters once the lifecycle ends; the controller adds a fresh observer for
                // each new view lifecycle owner.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
