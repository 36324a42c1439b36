/*
 * Wires a newly created fragment view to the recovery host store for one view lifecycle. On
 * ON_CREATE it builds the view from the fragment's root view and starts the controller's pin-code
 * and logins-result observations. It then binds view events, mapped to intents, into the store,
 * and store labels into the controller's consume; the binder follows the source lifecycle in the
 * given mode. On ON_DESTROY the observer detaches itself.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo

internal class RecoveryHostAttachBinderObserver(
    private val viewFactory: (View) -> RecoveryHostView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: RecoveryHostController,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val view = viewFactory(fragment.requireView())
                controller.observePincodeFeature()
                controller.observeLoginsFragmentResult()
                bind {
                    view.events.map { controller.toIntent(it) } bindTo controller.store
                    controller.store.labels bindTo { controller.consume(it) }
                }.attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering here means the destroyed view lifecycle no longer holds this
                // observer.
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }
}
