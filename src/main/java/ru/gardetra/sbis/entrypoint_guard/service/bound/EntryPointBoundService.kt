package ru.gardetra.sbis.entrypoint_guard.service.bound

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

/**
 * Сервис точки входа с привязкой: [onBindReady] вызывается после инициализации приложения.
 *
 * @param T тип сервиса-наследника
 */
abstract class EntryPointBoundService<T> : Service(), EntryPointGuard.EntryPoint where T : Service, T : EntryPointGuard.EntryPoint {

    /** Ждать ли инициализации приложения в [onBind], блокируя поток. Иначе до инициализации привязка не выдаётся. */
    open val isOnBindBlocking: Boolean = true

    /** Возвращает привязку к сервису после инициализации приложения. */
    abstract fun onBindReady(intent: Intent): IBinder?

    final override fun onBind(intent: Intent): IBinder? {
        EntryPointGuard.diagnosticMonitor.reportOnBind(this)
        val holder = EntryPointGuard.stateHolder
        val status = if (isOnBindBlocking) {
            runBlocking { holder.initStatus.first { it != AppInitStateHolder.InitStatus.NotInitialized } }
        } else {
            holder.initStatus.value
        }
        return if (status == AppInitStateHolder.InitStatus.InitCompleted) onBindReady(intent) else null
    }
}
