/*
 * Attaches AppLifecycleObserver to the process lifecycle on run and detaches it on stop, both on
 * the main thread, and reports foreground when the process is at least STARTED.
 */
package ru.gardetra.sbis.powerevents

import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import ru.gardetra.sbis.platform.generated.LifecycleEventsObserver

/**
 * Отслеживатель состояния жизненного цикла приложения.
 */
@Keep
class AppLifecycleEventsObserver : LifecycleEventsObserver {
    private val observer = AppLifecycleObserver()

    override fun run() {
        runOnUi { ProcessLifecycleOwner.get().lifecycle.addObserver(observer) }
    }

    override fun isForeground(): Boolean = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
        Lifecycle.State.STARTED
    )

    override fun stop() {
        runOnUi { ProcessLifecycleOwner.get().lifecycle.removeObserver(observer) }
    }

    /**
     * Runs the action at once on the main looper; on any other thread it posts the action, so the
     * call returns before the action happens.
     */
    private fun runOnUi(action: () -> Unit) {
        when (Looper.myLooper()) {
            Looper.getMainLooper() -> action()
            else -> Handler(Looper.getMainLooper()).post { action() }
        }
    }
}
