@file:JvmName("ContextUtilsDuplicate")

package ru.gardetra.sbis.network_native.apiservice

import android.app.ActivityManager
import android.content.Context
import android.os.Build

/**
 * Запуск фоновых сервисов ограничен начиная с API 26, если процесс приложения не находится на переднем плане.
 *
 * @SelfDocumented
 */
@Suppress("DEPRECATION")
@Deprecated(
    "Для модуля Network выполнено намеренное дублирование, как временная мера для развязки модулей core и common, " +
            "оригинальные утилиты перенесены в модуль common",
    replaceWith = ReplaceWith("ru.gardetra.sbis.common.util.ContextUtils")
)
fun isAppBackgroundServiceLimited(context: Context): Boolean {
    // Below API 26 (O) this is always false, whatever the process state.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isAppProcessForeground(context)
}

/**
 * [android.app.ActivityManager.getRunningAppProcesses] может вернуть null,
 * в этом случае процесс считается не находящимся на переднем плане.
 *
 * @SelfDocumented
 */
@Suppress("DEPRECATION")
@Deprecated(
    "Для модуля Network выполнено намеренное дублирование, как временная мера для развязки модулей core и common, " +
            "оригинальные утилиты перенесены в модуль common",
    replaceWith = ReplaceWith("ru.gardetra.sbis.common.util.ContextUtils")
)
fun isAppProcessForeground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.runningAppProcesses?.firstOrNull { it.pid == android.os.Process.myPid() }.let {
        // Lower importance values mean closer to the foreground, so <= IMPORTANCE_FOREGROUND
        // accepts only foreground-level processes. A null process list gives false.
        it != null && it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
