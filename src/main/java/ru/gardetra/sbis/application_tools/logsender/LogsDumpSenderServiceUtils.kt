package ru.gardetra.sbis.application_tools.logsender

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Запустить foreground-сервис для отправки log-файлов
 */
fun launchLogsDumpSendingProcessIfNeeded(appContext: Context) {
    // Always starts the service; it stops itself when there is nothing to send.
    LogsDumpSenderProcessService.start(appContext)
}

/**
 * Файлы дампов логов приложения (каталог logs в кэше, куда пишутся, например, трассы ANR).
 */
internal fun getLogFiles(context: Context): List<File> =
    File(context.cacheDir, LOGS_DIR).walkTopDown().filter(File::isFile).toList()

/**
 * Пытается отправить дампы логов. Сервиса приёма логов в сборке нет: файлы пишутся в лог и остаются на месте.
 */
internal suspend fun trySendLogs(context: Context) = withContext(Dispatchers.IO) {
    getLogFiles(context).forEach { file ->
        Timber.i("Logs dump %s (%d bytes) is not sent: no logs receiving service", file.name, file.length())
    }
}

private const val LOGS_DIR = "logs"
