package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

/**
 * Запускает и останавливает [Binder] по событиям [lifecycle] согласно [mode]:
 * [BinderLifecycleMode.CREATE_DESTROY] - onCreate/onDestroy, [BinderLifecycleMode.START_STOP] - onStart/onStop,
 * [BinderLifecycleMode.RESUME_PAUSE] - onResume/onPause.
 *
 * @return тот же [Binder]
 */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder {
    lifecycle.addObserver(BinderModeObserver(this, mode))
    return this
}

/**
 * То же, что [Binder.attachTo], для вызова без получателя.
 */
@JvmName("attachBinderTo")
internal fun attachTo(binder: Binder, lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder =
    binder.attachTo(lifecycle, mode)

/**
 * Наблюдатель жизненного цикла, управляющий [binder]. После onDestroy отписывается сам.
 */
private class BinderModeObserver(
    private val binder: Binder,
    private val mode: BinderLifecycleMode
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        if (mode == BinderLifecycleMode.CREATE_DESTROY) binder.start()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (mode == BinderLifecycleMode.START_STOP) binder.start()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (mode == BinderLifecycleMode.RESUME_PAUSE) binder.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (mode == BinderLifecycleMode.RESUME_PAUSE) binder.stop()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (mode == BinderLifecycleMode.START_STOP) binder.stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (mode == BinderLifecycleMode.CREATE_DESTROY) binder.stop()
        owner.lifecycle.removeObserver(this)
    }
}
