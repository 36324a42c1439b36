/*
 * Uses the same attach-on-create and remove-on-destroy flow, but the binder is an RxJavaBinder
 * whose block runs binderInlined, a BinderContainer extension, on the view that viewFactory built.
 */
package ru.gardetra.sbis.mvi_extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.rx.BinderContainer
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder

internal class RxJavaBinderLifecycleObserver<V>(
    private val viewFactory: (View) -> V,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val binderInlined: BinderContainer.(V) -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // requireView throws when the fragment has no view, so ON_CREATE must arrive after the
            // view exists. The view is built once, outside the block, so the block always gets
            // that same value.
            Lifecycle.Event.ON_CREATE -> {
                //attach binder at this time
                val view = viewFactory(fragment.requireView())
                attachTo(
                    RxJavaBinder {
                        binderInlined(view)
                    },
                    source.lifecycle,
                    mode
                )
            }
            // The lifecycle stops holding this observer, so ON_CREATE is not handled again for it.
            Lifecycle.Event.ON_DESTROY -> {
                //detach this observer
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
