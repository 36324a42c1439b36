/*
 * Creates and attaches a Fragment's view binder when the observed lifecycle is created: the
 * fragment's view goes through viewFactory, the result goes to binder, and the binder goes to
 * attachTo with that lifecycle and mode. On destroy the observer unregisters itself, and all other
 * events are ignored.
 */
package ru.gardetra.sbis.mvi_extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

/**
 * A [LifecycleEventObserver] implementation that helps attaching proper presentation/view binder in [Fragment] class
 */
internal class BinderLifecycleObserver<V>(
    private val binder: (V) -> Binder,
    private val viewFactory: (View) -> V,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // requireView throws if the fragment has no view yet, so the observed lifecycle must
            // reach ON_CREATE after the view exists.
            Lifecycle.Event.ON_CREATE -> {
                //attach binder at this time
                attachTo(binder(viewFactory(fragment.requireView())), source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                //detach this observer
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
