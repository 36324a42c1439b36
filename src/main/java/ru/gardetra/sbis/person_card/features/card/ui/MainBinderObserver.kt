/*
 * Lifecycle observer that sets up the card screen once the observed owner reaches ON_CREATE and
 * unregisters itself on ON_DESTROY. On creation it builds the view inside the host fragment's
 * view, has the controller render it once, and only then starts MainBinder, tied to the same
 * lifecycle with the given mode.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment

internal class MainBinderObserver(
    private val viewFactory: (containerView: View) -> PersonCardView,
    private val hostFragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val personCardFragment: PersonCardFragment
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the host fragment has no view yet, so ON_CREATE must
                // arrive after that view exists.
                val view = viewFactory(hostFragment.requireView())

                // The initial render runs before binding, so the view already has content when
                // bound updates start.
                controller.initialRender(personCardFragment, view)

                bindImmediate(MainBinder(controller, view, personCardFragment))
                    .attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // After this, no further events reach this observer.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
