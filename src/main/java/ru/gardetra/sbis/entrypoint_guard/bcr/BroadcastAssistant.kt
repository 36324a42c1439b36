/*
 * Defers broadcast handling until application initialization reaches a terminal state. The
 * synchronous path runs the handler inline when initialization is already complete and otherwise
 * hands off to the async path. The async path calls goAsync to keep the broadcast pending, waits
 * in the application scope, and runs the handler only on InitCompleted. In its finally block it
 * reports the finish and releases the pending result.
 */
package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalState

/**
 * Ассистент ресиверов точек входа: обрабатывает широковещательные сообщения только после
 * инициализации приложения. Пока приложение инициализируется, сообщение удерживается через
 * [BroadcastReceiver.goAsync]; при ошибке инициализации оно отбрасывается.
 */
class BroadcastAssistant internal constructor(
    private val diagnosticMonitor: DiagnosticMonitor
) {

    /** Синхронная обработка: сразу, если приложение инициализировано, иначе после инициализации. */
    fun <T> interceptOnReceive(receiver: T, context: Context, intent: Intent, onReceive: (Context, Intent) -> Unit)
        where T : BroadcastReceiver, T : EntryPoint {
        val holder = EntryPointGuard.stateHolder
        // The status is read once, so the report and the branch see the same value even if
        // initialization completes in between.
        val status = holder.initStatus.value
        diagnosticMonitor.reportBroadcastReceiverStarted(receiver, false, status, holder.progressStatus.value)
        if (status == AppInitStateHolder.InitStatus.InitCompleted) {
            onReceive(context, intent)
            diagnosticMonitor.reportBroadcastReceiverFinished(receiver)
        } else {
            interceptOnReceiveAsync(receiver, context, intent) { c, i, _ -> onReceive(c, i) }
        }
    }

    /** Асинхронная обработка после инициализации приложения. [onReceive] получает код результата сообщения. */
    fun <T> interceptOnReceiveAsync(
        receiver: T,
        context: Context,
        intent: Intent,
        onReceive: suspend (Context, Intent, Int) -> Unit
    ) where T : BroadcastReceiver, T : EntryPoint {
        val holder = EntryPointGuard.stateHolder
        diagnosticMonitor.reportBroadcastReceiverStarted(receiver, true, holder.initStatus.value, holder.progressStatus.value)
        val pendingResult = receiver.goAsync()
        // Captured before leaving onReceive. When goAsync returns null, the receiver's own result
        // code is used instead.
        val resultCode = pendingResult?.resultCode ?: receiver.resultCode
        EntryPointGuard.appScope.launch {
            try {
                val status = holder.waitTerminalState(diagnosticMonitor).getOrNull()
                // If waiting fails, the current status is reported instead. On a failed wait or
                // InitFailure the handler is skipped and the broadcast is dropped.
                diagnosticMonitor.reportBroadcastReceiveInitState(receiver, status ?: holder.initStatus.value, holder.progressStatus.value)
                if (status == AppInitStateHolder.InitStatus.InitCompleted) {
                    onReceive(context, intent, resultCode)
                }
            } finally {
                diagnosticMonitor.reportBroadcastReceiverFinished(receiver)
                // Runs even when the handler throws or the coroutine is cancelled, so the pending
                // broadcast is always finished.
                pendingResult?.finish()
            }
        }
    }
}
