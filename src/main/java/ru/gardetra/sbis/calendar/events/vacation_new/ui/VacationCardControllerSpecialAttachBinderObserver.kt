/*
 * When the observed lifecycle sends ON_CREATE, it builds the vacation card view from the
 * fragment's root view and attaches the controller's attachment viewer to the card fragment. It
 * then gives that viewer to the view and binds store and view in both directions: store states
 * mapped by toModel feed the view, and view events mapped by toIntent feed the store. The binding
 * is tied to the same lifecycle under the given mode, and on ON_DESTROY the observer removes
 * itself.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment
import ru.gardetra.sbis.mvi_extension.attachTo
import kotlinx.coroutines.flow.map

/**
 * Observer that initializes the Vacation Card view on ON_CREATE.
 */
internal class VacationCardControllerSpecialAttachBinderObserver(
    private val viewFactory: (View) -> Any,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: VacationCardController,
    private val cardFragment: VacationCardFragment,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view yet, so this lifecycle must reach
                // ON_CREATE only once that view exists. The cast requires the factory to return a
                // VacationCardView.
                val view = viewFactory(fragment.requireView()) as VacationCardView
                controller.attachmentsViewer.attachToAndroidComponent(cardFragment)
                view.init(controller.attachmentsViewer)
                bind {
                    controller.store.states.map(controller::toModel) bindTo view
                    view.events.map(controller::toIntent) bindTo controller.store
                }.attachTo(
                    lifecycle = source.lifecycle,
                    mode = mode,
                )
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Removing itself here stops a finished lifecycle from keeping this observer, and
                // with it the controller and fragments.
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}
