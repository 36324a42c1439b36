/*
 * Seals the platform onReceive so each broadcast goes through the broadcast assistant, which calls
 * onReady only once application initialization has completed.
 */
package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Ресивер, вызывающий [onReady] после инициализации приложения через
 * [ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.broadCastAssistant].
 *
 * Метод платформы [onReceive] закрыт для переопределения.
 */
abstract class EntryPointBroadcastReceiver : BroadcastReceiver(), EntryPointGuard.EntryPoint {

    abstract fun onReady(context: Context, intent: Intent)

    final override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent drops the broadcast before it reaches the assistant or any
        // diagnostics.
        if (context == null || intent == null) return

        EntryPointGuard.broadCastAssistant.interceptOnReceive(this, context, intent, ::onReady)
    }
}
