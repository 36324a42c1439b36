/*
 * Forwards user-activity listener registration to EntryPointGuard's activity assistant, using the
 * application as the entry point. Both methods act only when the application implements
 * EntryPointGuard.EntryPoint.
 */
package ru.gardetra.sbis.videocall.ui.pip

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant

/**
 * Стандартная реализация [CallPipUserLeaveObserver], использующая [EntryPointGuard].
 */
internal class EntryPointGuardPipUserLeaveObserver(
    private val application: Application
) : CallPipUserLeaveObserver {

    override fun addListener(listener: ActivityAssistant.UserActivityListener) {
        // In any other case the call does nothing, and so does removeListener for the same
        // application.
        if (application is EntryPointGuard.EntryPoint) {
            EntryPointGuard.activityAssistant.addUserActivityListener(application, listener)
        }
    }

    override fun removeListener(listener: ActivityAssistant.UserActivityListener) {
        if (application is EntryPointGuard.EntryPoint) {
            EntryPointGuard.activityAssistant.removeUserActivityListener(application, listener)
        }
    }

}
