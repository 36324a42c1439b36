/*
 * Waits for a lifecycle to be created, then builds the redirection view from the fragment's root
 * view and binds it to the store, attaching that binding to the same lifecycle in the given mode.
 * When the lifecycle is destroyed, the observer removes itself.
 */
package ru.gardetra.sbis.design.application_redirection.view.redirection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate

/**
 * По ноду из View Layer прикручиваем слушателя который в нужный момент [Lifecycle.Event.ON_CREATE]
 * создаст нужную View и закрепит слушателей на ее ивенты
 */
internal class LifecycleBinderObserver(
    private val viewFactory: RedirectionView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: RedirectionController,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view, so this relies on the observed
                // lifecycle belonging to an existing fragment view.
                val view = viewFactory(fragment.requireView())
                bindImmediate(RedirectionBindings(view, controller))
                    .attachTo(
                        lifecycle = source.lifecycle,
                        mode = mode
                    )
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering on destroy stops the lifecycle from keeping this observer, and
                // through it the fragment and controller, referenced.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
