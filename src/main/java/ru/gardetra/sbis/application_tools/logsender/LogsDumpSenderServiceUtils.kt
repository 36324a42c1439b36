package ru.gardetra.sbis.application_tools.logsender

import android.content.Context

/**
 * Запустить foreground-сервис для отправки log-файлов
 */
fun launchLogsDumpSendingProcessIfNeeded(context: Context) {
    // Always starts the service; it stops itself when there is nothing to send.
    LogsDumpSenderProcessService.start(context)
}
