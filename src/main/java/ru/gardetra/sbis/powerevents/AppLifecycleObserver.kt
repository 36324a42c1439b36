/*
 * Forwards process background and foreground transitions to PowerEventsService as sleep and
 * wake-up calls, run on the IO dispatcher in the process lifecycle scope; failures are logged, not
 * rethrown.
 */
package ru.gardetra.sbis.powerevents

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.platform.generated.PowerEventsService

import timber.log.Timber

/**
 * Отслеживатель состояния жизненного цикла приложения.
 */
@Keep
internal class AppLifecycleObserver : LifecycleObserver {
    private val cppController: PowerEventsService = PowerEventsService.instance()
    /**
     * The first ON_START after registration is the initial start, not a return from background, so
     * it is skipped.
     */
    private var firstStart = true

    /**
     * ON_STOP has no first-start guard, so every move to background calls onSystemSleep.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                cppController.onSystemSleep()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.i(e)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        if (firstStart) {
            firstStart = false
            return
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                cppController.onSystemWakeUp()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.i(e)
            }
        }
    }
}
