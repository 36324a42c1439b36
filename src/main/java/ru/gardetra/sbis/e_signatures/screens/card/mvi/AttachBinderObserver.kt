/*
 * Observes a lifecycle: on ON_CREATE it builds the card view from the fragment's view and binds it
 * to the store, and on ON_DESTROY it unregisters itself.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * [Store] binder observer.
 *
 * @property viewFactory      фабрика вью
 * @property fragment         фрагмент
 * @property mode             режим работы привязки
 */
internal class AttachBinderObserver(
    private val viewFactory: (View) -> Any,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: CardController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view yet, so ON_CREATE must arrive
                // only once the view exists. The factory must also return a CardView, or the cast
                // throws.
                val binder = viewFactory(fragment.requireView()) as CardView
                // The bindings are attached to the same lifecycle that raised the event, using the
                // configured mode.
                bind(
                    builder = AttachBinderBindings(controller, binder)
                ).attachTo(source.lifecycle, mode)
            }
            // Removing itself here means a later ON_CREATE on this lifecycle will not bind again
            // through this observer.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> return
        }
    }
}
