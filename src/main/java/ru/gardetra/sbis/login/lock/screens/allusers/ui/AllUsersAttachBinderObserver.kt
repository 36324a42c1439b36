/*
 * Connects a newly created fragment view to the controller's store. On the view lifecycle's
 * ON_CREATE it builds the view, starts listening for dialog clicks, and binds mapped states to the
 * view and labels to the controller. On ON_DESTROY it unregisters itself.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Обзервер, который подключает [AllUsersView] к [AllUsersStore]
 */
internal class AllUsersAttachBinderObserver(
    private val viewFactory: (View) -> AllUsersView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: AllUsersController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            val view = viewFactory(fragment.requireView())
            controller.observeDialogClicks()
            bind {
                // toModel turns each state into a list model first, so the view never receives raw
                // store state.
                controller.store.states.map(controller::toModel) bindTo view
                controller.store.labels bindTo controller::consume
            }
                .attachTo(source.lifecycle, mode)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself keeps the finished view lifecycle from holding on to this observer.
            source.lifecycle.removeObserver(this)
        }
    }
}
