/*
 * Creates an RxJavaBinder on ON_CREATE that runs the binder lambda with it as RxJavaBinderOwner.
 * It hands that binder to attachTo with the given mode and unregisters itself on ON_DESTROY.
 */
package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder

/**
 * Окружение для жизненного цикла RxJava Binder.
 */
class RxJavaBinderObserver(
    private val mode: BinderLifecycleMode,
    private val binder: RxJavaBinderOwner.() -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Each ON_CREATE builds a fresh RxJavaBinder, and none is kept in a field.
                val binderObj = RxJavaBinder { binder(this) }
                attachTo(binderObj, source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> {}
        }
    }
}
