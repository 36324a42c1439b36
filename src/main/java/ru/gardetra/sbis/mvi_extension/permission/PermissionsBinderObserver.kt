/*
 * On ON_CREATE, this lifecycle observer attaches an RxJavaBinder over the controller's
 * binderHandler to the owner's lifecycle in the given BinderLifecycleMode. On ON_DESTROY it
 * unregisters itself.
 */
package ru.gardetra.sbis.mvi_extension.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder

internal class PermissionsBinderObserver(
    private val mode: BinderLifecycleMode,
    private val controller: PermissionsController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                RxJavaBinder(controller.binderHandler)
                    .attachTo(source.lifecycle, mode)
            }
            // Removing itself here drops the lifecycle's reference to this observer once the owner
            // is destroyed.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> { /* ignored */ }
        }
    }
}
