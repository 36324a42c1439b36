package ru.gardetra.sbis.common.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Состояние процесса приложения.
 */
object ContextUtils {

    /**
     * На переднем ли плане процесс приложения. Без сведений о процессах - нет.
     */
    @JvmStatic
    fun isAppProcessForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val process = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() } ?: return false
        return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * Ограничен ли запуск фоновых сервисов (начиная с Android 8, если процесс не на переднем плане).
     */
    @JvmStatic
    fun isAppBackgroundServiceLimited(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isAppProcessForeground(context)
}
