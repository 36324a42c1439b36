package ru.gardetra.sbis.auth_content

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope

/**
 * Добавляет в [scope] процесс общих настроек (с суффиксом [R.string.auth_content_process_suffix]),
 * в котором [SharedAccountProvider] отдаёт настройки другим приложениям.
 *
 * @return область побочных процессов.
 */
fun <T : Application, R : SideProcessesScope<T, R>> SharedAccountProcess(scope: R): R =
    scope.add(SharedAccountAppProcess())

/**
 * Процесс общих настроек: провайдер читает настройки сам, приложению в нём инициализировать нечего.
 */
private class SharedAccountAppProcess<T : Application> : AppProcess<T> {

    override fun recognize(context: Context, processName: String): AppDelegate<T>? =
        if (processName.endsWith(context.getString(R.string.auth_content_process_suffix))) {
            object : AppDelegate<T> {
                override fun onCreate(app: T) = Unit
            }
        } else {
            null
        }
}
