/*
 * Runs a worker's work only after application initialization finishes. doWork reports the start,
 * suspends until a terminal initialization state, and reports the state it received. It then calls
 * onReady on success or returns failure, with the finish reported in every case.
 */
package ru.gardetra.sbis.entrypoint_guard.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalState

/**
 * Воркер точки входа: работа [onReady] выполняется после инициализации приложения.
 * Если инициализация завершилась ошибкой, работа завершается неудачей.
 */
abstract class EntryPointCoroutineWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), EntryPointGuard.EntryPoint {

    /** Работа воркера после инициализации приложения. */
    abstract suspend fun onReady(): Result

    final override suspend fun doWork(): Result {
        val monitor = EntryPointGuard.diagnosticMonitor
        val holder = EntryPointGuard.stateHolder
        monitor.reportWorkerStarted(this, holder.initStatus.value, holder.progressStatus.value)
        // getOrNull turns a failed wait into null, which leads to the same failure result as
        // InitFailure.
        val status = holder.waitTerminalState(monitor).getOrNull()
        monitor.reportWorkerReceiveInitState(this, status ?: holder.initStatus.value, holder.progressStatus.value)
        return try {
            if (status == AppInitStateHolder.InitStatus.InitCompleted) onReady() else Result.failure()
        } finally {
            monitor.reportWorkerFinished(this)
        }
    }
}
