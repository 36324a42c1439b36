/*
 * Routes the service's lifecycle callbacks through the service assistant. The base context may be
 * swapped by a patcher, and super.onCreate runs at once while onReady waits for initialization.
 * Task removal and destruction are reported before the matching super call.
 */
package ru.gardetra.sbis.entrypoint_guard.service

import android.app.Service
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Сервис точки входа: его логика в [onReady] запускается после инициализации приложения.
 */
abstract class EntryPointService : Service(), EntryPointGuard.EntryPoint {

    /** Вызывается после успешной инициализации приложения. */
    abstract fun onReady()

    override fun attachBaseContext(newBase: Context?) {
        EntryPointGuard.serviceAssistant.interceptAttachBaseContext(this, newBase) { super.attachBaseContext(it) }
    }

    override fun onCreate() {
        EntryPointGuard.serviceAssistant.interceptOnCreate(this, { super.onCreate() }) { onReady() }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        EntryPointGuard.serviceAssistant.interceptOnTaskRemoved(this, rootIntent)
        super.onTaskRemoved(rootIntent)
    }

    /**
     * The assistant drops and cancels any initialization wait still pending for this service.
     */
    override fun onDestroy() {
        EntryPointGuard.serviceAssistant.interceptOnDestroy(this)
        super.onDestroy()
    }
}
