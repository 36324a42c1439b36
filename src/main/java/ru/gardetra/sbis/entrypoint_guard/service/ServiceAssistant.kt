/*
 * Gates service logic on application initialization. interceptOnCreate runs the platform onCreate
 * at once. If initialization is already complete it calls onReady directly; otherwise it launches
 * a wait in the application scope that calls onReady on success and stopSelf on anything else.
 * Pending waits are kept per service in a concurrent map so that interceptOnDestroy can cancel
 * them. The remaining methods report to the diagnostic monitor, patch the base context or stop a
 * foreground service that timed out.
 */
package ru.gardetra.sbis.entrypoint_guard.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalState

/**
 * Ассистент сервисов точек входа: запускает логику сервиса только после инициализации приложения.
 */
class ServiceAssistant internal constructor(
    private val diagnosticMonitor: DiagnosticMonitor
) {

    /** Ожидания инициализации для ещё не уничтоженных сервисов. */
    private val pendingJobs = ConcurrentHashMap<Service, Job>()

    /** Параметры перевода сервиса в foreground. */
    data class ForegroundInfo(val id: Int, val notification: Notification, val type: Int)

    /** Передаёт базовый контекст сервиса через модификатор [EntryPointGuard.setBaseContextPatcher]. */
    fun <T> interceptAttachBaseContext(service: T, newBase: Context?, attach: (Context) -> Unit)
        where T : Service, T : EntryPoint {
        val holder = EntryPointGuard.stateHolder
        diagnosticMonitor.reportServiceAttachBaseContext(service, holder.initStatus.value, holder.progressStatus.value)
        (EntryPointGuard.baseContextPatcher(newBase) ?: newBase)?.let(attach)
    }

    /**
     * Выполняет [onCreate] системы сразу, а [onReady] — после успешной инициализации приложения.
     * Если инициализация завершилась ошибкой, сервис останавливается.
     */
    fun <T> interceptOnCreate(service: T, onCreate: () -> Unit, onReady: () -> Unit)
        where T : Service, T : EntryPoint {
        val holder = EntryPointGuard.stateHolder
        diagnosticMonitor.reportServiceCreateStarted(service, holder.initStatus.value, holder.progressStatus.value)
        // The platform onCreate is called synchronously in every case, before any waiting.
        onCreate()
        if (holder.initStatus.value == AppInitStateHolder.InitStatus.InitCompleted) {
            diagnosticMonitor.reportServiceCreateFinished(service, forceStopSelf = false)
            onReady()
            return
        }
        val job = EntryPointGuard.appScope.launch {
            val status = holder.waitTerminalState(diagnosticMonitor).getOrNull()
            diagnosticMonitor.reportServiceReceiveInitState(service, status ?: holder.initStatus.value, holder.progressStatus.value)
            val completed = status == AppInitStateHolder.InitStatus.InitCompleted
            diagnosticMonitor.reportServiceCreateFinished(service, forceStopSelf = !completed)
            // Removed before onReady or stopSelf, so the map holds only waits still in progress.
            pendingJobs.remove(service)
            // A failed wait (null status) and InitFailure both lead to stopSelf.
            if (completed) onReady() else service.stopSelf()
        }
        // Stored only while still active, so a job that has already finished and removed itself is
        // not left in the map.
        if (job.isActive) pendingJobs[service] = job
    }

    /** Сообщает об удалении задачи сервиса. */
    fun <T> interceptOnTaskRemoved(service: T, rootIntent: Intent?) where T : Service, T : EntryPoint {
        diagnosticMonitor.reportServiceTaskRemoved(service, rootIntent)
    }

    /** Сообщает об уничтожении сервиса. */
    fun <T> interceptOnDestroy(service: T) where T : Service, T : EntryPoint {
        // Cancelling the wait keeps onReady or stopSelf from running for a destroyed service.
        pendingJobs.remove(service)?.cancel()
        diagnosticMonitor.reportServiceDestroy(service)
    }

    /** Истёк лимит работы foreground-сервиса: сервис останавливается. */
    fun interceptOnTimeout(service: Service) {
        diagnosticMonitor.log("${service.javaClass.name} foreground timeout", IllegalStateException("onTimeout"))
        service.stopSelf()
    }
}
