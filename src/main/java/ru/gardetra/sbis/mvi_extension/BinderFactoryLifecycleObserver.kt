package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

/**
 * A [LifecycleEventObserver] implementation that attaches the binder created by [binder] on [Lifecycle.Event.ON_CREATE]
 */
internal class BinderFactoryLifecycleObserver(
    private val binder: () -> Binder,
    private val mode: BinderLifecycleMode
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The factory runs only here, after the owner is created; removal on ON_DESTROY stops
            // any later event from reaching this observer.
            Lifecycle.Event.ON_CREATE -> {
                //attach binder at this time
                attachTo(binder(), source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                //detach this observer
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
