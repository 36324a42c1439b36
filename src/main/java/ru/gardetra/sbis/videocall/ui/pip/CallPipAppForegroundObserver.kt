/*
 * Brings the call screen forward when another app activity starts during a settled
 * picture-in-picture session. ensureRegistered adds the callbacks once. The start decision reads
 * the process-wide CallPipState flags and writes to them.
 */
package ru.gardetra.sbis.videocall.ui.pip

import android.app.Activity
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.videocall.data.background.CurrentCallNotification
import ru.gardetra.sbis.videocall.ui.VideocallActivity
import timber.log.Timber

/**
 * Возвращает пользователя к звонку, когда во время PiP стартует любая другая [android.app.Activity]
 * приложения: поднимает [VideocallActivity] через [CurrentCallNotification.createCallActivityIntent].
 * [CallPipState.isExpandRequested] защищает от повторного старта за один PiP.
 */
internal object CallPipAppForegroundObserver : AbstractActivityLifecycleCallbacks() {

    /**
     * Volatile, so a write on one thread is visible to later ensureRegistered calls on other
     * threads.
     */
    @Volatile
    private var isRegistered = false

    fun ensureRegistered() {
        // Repeated calls return early, and the flag is never reset, so the callbacks are added at
        // most once per process.
        if (isRegistered) return
        isRegistered = true
        EntryPointGuard.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Starting the call activity itself must not trigger another expand request.
        if (activity is VideocallActivity) return
        // Needs PiP to have been entered more than 500 ms ago and no expand already requested. For
        // example, a start 300 ms after entry is ignored.
        if (CallPipState.isInPip && !CallPipState.isExpandRequested && CallPipState.isPipSettled) {
            Timber.tag(VIDEO_CALL_PIP).i("Возврат в приложение во время PiP: разворачиваем звонок")
            // Set before startActivity so that further starts in the same PiP session do nothing.
            // Any change of CallPipState.isInPip resets it.
            CallPipState.isExpandRequested = true
            try {
                activity.startActivity(CurrentCallNotification.createCallActivityIntent(activity))
            } catch (t: Throwable) {
                Timber.tag(VIDEO_CALL_PIP).w(t)
            }
        }
    }
}
