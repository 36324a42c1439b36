package ru.gardetra.sbis.application_tools

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.application_tools.logsender.LogsDumpSenderProcessService
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope

/** Суффикс имени процесса [LogsDumpSenderProcessService]. */
private const val LOGS_DUMP_SENDER_PROCESS_SUFFIX = ":logs_dump_sender"

/**
 * Добавляет в [scope] процесс отправки дампов логов, в котором работает [LogsDumpSenderProcessService].
 *
 * @return область побочных процессов.
 */
fun <T : Application, R : SideProcessesScope<T, R>> LogsDumpSenderProcess(scope: R): R =
    scope.add(LogsDumpSenderAppProcess())

/**
 * Процесс отправки дампов логов: сервис отправляет логи сам, приложению в нём инициализировать нечего.
 */
private class LogsDumpSenderAppProcess<T : Application> : AppProcess<T> {

    override fun recognize(context: Context, processName: String): AppDelegate<T>? =
        if (processName.endsWith(LOGS_DUMP_SENDER_PROCESS_SUFFIX)) {
            object : AppDelegate<T> {
                override fun onCreate(app: T) = Unit
            }
        } else {
            null
        }
}
