/*
 * For every non-null view lifecycle owner, adds a lifecycle observer that binds a newly built view
 * to the controller's store on ON_CREATE. Three bindings are made: view events become intents for
 * the store, store states become models for the view, and store labels go to the label handler.
 * The binder follows the view lifecycle in the given mode, and the observer removes itself on
 * ON_DESTROY.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.mvi_extension.attachTo

internal class NotificationSettingsMainSectionControllerObserver(
    private val viewFactory: (View) -> NotificationSettingsMainSectionView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: NotificationSettingsMainSectionController
) : Observer<LifecycleOwner?> {

    override fun onChanged(value: LifecycleOwner?) {
        // The view lifecycle owner becomes null when the fragment's view is destroyed
        value?.lifecycle?.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // A lifecycle observer added to an owner that is already past CREATED still
                    // receives ON_CREATE when it is registered, so an owner that arrives late is
                    // bound too.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView throws if the fragment has no view at this point.
                        val view = viewFactory(fragment.requireView())
                        val binder = bind {
                            NotificationSettingsMainSectionControllerIntentFlow(controller, view.events) bindTo controller.store
                            NotificationSettingsMainSectionControllerModelFlow(controller.store.states) bindTo view
                            controller.store.labels bindTo NotificationSettingsMainSectionControllerLabelHandler(controller)::handle
                        }
                        with(source.lifecycle) {
                            binder.attachTo(this, mode)
                        }
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // onChanged gives each new owner its own observer, so this removal drops
                        // only the observer belonging to this view.
                        source.lifecycle.removeObserver(this)
                    }
                }
            }
        )
    }

}
