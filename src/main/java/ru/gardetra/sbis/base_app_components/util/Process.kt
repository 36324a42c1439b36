/*
 * Finds the current process name: from Application.getProcessName() on API 28+, or otherwise (and
 * when that returns null) by matching Process.myPid() against the ActivityManager's running app
 * processes.
 */
package ru.gardetra.sbis.base_app_components.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Универсальный способ получить имя запущенного процесса
 * для последующего сравнения с тем, где запущен код.
 */
@Suppress("DEPRECATION")
fun getProcessName(application: Application): String? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName() ?: getProcessNameFromPid(application, Process.myPid())
    } else {
        getProcessNameFromPid(application, Process.myPid())
    }

private fun getProcessNameFromPid(application: Application, pid: Int): String? {
    return application.findRunningProcess { it.pid == pid }?.processName
}

private fun Context.findRunningProcess(predicate: (ActivityManager.RunningAppProcessInfo) -> Boolean): ActivityManager.RunningAppProcessInfo? {
    // Returns null if the service isn't an ActivityManager, the list is null, or nothing matches;
    // null entries are skipped before matching.
    return (this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?.filterNotNull()
            ?.firstOrNull(predicate)
}
