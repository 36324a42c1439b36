/*
 * Registers an observer on the given lifecycle owner, and that observer later creates the card
 * view and its store bindings. The observer gets the same view factory, fragment, binder mode and
 * controller.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

/**
 * [Store] binder lifecycle action.
 *
 * @property viewFactory      фабрика вью
 * @property fragment         фрагмент
 * @property mode             режим работы привязки
 */
internal class AttachBinderLifecycleAction(
    private val viewFactory: (View) -> Any,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: CardController
) : Function1<LifecycleOwner?, Unit> {
    override fun invoke(lifecycleOwner: LifecycleOwner?) {
        // A null owner leaves nothing to observe, so the call quietly does nothing.
        val lifecycle = lifecycleOwner?.lifecycle ?: return
        val observer = AttachBinderObserver(
            viewFactory, fragment, mode, controller
        )
        // Each call adds a new observer, so two calls on one owner bind twice.
        lifecycle.addObserver(observer)
    }
}
