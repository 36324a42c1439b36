/*
 * Starts and stops BackgroundCallForegroundService through the application context. Both start
 * variants build their Intent via the service's companion and go through one private path that
 * logs and swallows failures; stop targets the service by class alone.
 */
package ru.gardetra.sbis.videocall.v2.data.background.fgs

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo

import timber.log.Timber

/**
 * Запускает [BackgroundCallForegroundService].
 */
internal class BackgroundCallFgsController(context: Context) {

    private val appContext = context.applicationContext

    /**
     * Поднимает FGS для текущего звонка.
     */
    fun start(call: CallInfo) {
        start(BackgroundCallForegroundService.intent(appContext, call))
    }

    /**
     * Поднимает FGS для параллельного входящего звонка.
     */
    fun startParallelCall(title: String) {
        start(BackgroundCallForegroundService.parallelCallIntent(appContext, title))
    }

    /**
     * Глушит FGS. Безопасно вызывать повторно.
     */
    fun stop() {
        appContext.stopService(Intent(appContext, BackgroundCallForegroundService::class.java))
    }

    private fun start(intent: Intent) {
        // startService may throw, for example when the platform refuses a start from the
        // background; the error is only logged and callers carry on.
        runCatching {
            Timber.tag("Videocall.Background").i("start FGS")
            appContext.startService(intent)
        }.onFailure { throwable ->
            Timber.tag("Videocall.Background").w(throwable, "start FGS failed")
        }
    }
}
