/*
 * Routes every broadcast to a suspend onReady through EntryPointGuard.broadCastAssistant, and
 * onReceive is final so subclasses cannot bypass it. Subclasses override either onReady overload:
 * by default the three-argument one drops resultCode and calls the two-argument one, whose body is
 * empty.
 */
package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Ресивер, запускающий асинхронную логику [onReady] через
 * [ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.broadCastAssistant].
 *
 * Метод платформы [onReceive] закрыт для переопределения.
 */
abstract class EntryPointAsyncBroadcastReceiver : BroadcastReceiver(), EntryPointGuard.EntryPoint {

    open suspend fun onReady(context: Context, intent: Intent) {}

    open suspend fun onReady(context: Context, intent: Intent, resultCode: Int) {
        onReady(context, intent)
    }

    final override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent drops the broadcast silently before the assistant is reached.
        if (context == null || intent == null) return

        // The onReady reference resolves to whichever overload matches the function type that the
        // onReceive parameter expects.
        EntryPointGuard.broadCastAssistant.interceptOnReceiveAsync(
            this,
            context,
            intent,
            onReceive = ::onReady
        )
    }

}
