package ru.gardetra.sbis.multiprocess.impl.internal.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Находит процесс по заданному предикату.
 * @param applicationContext контекст приложения
 * @param matcher предикат, по которому ищется процесс
 */
private fun findRunningProcess(
    applicationContext: Context,
    matcher: (ActivityManager.RunningAppProcessInfo) -> Boolean
): ActivityManager.RunningAppProcessInfo? {
    // A missing or unexpected service yields null instead of throwing.
    val activityManager: ActivityManager =
        applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
    // The list itself or its entries may be null; no match gives null.
    return activityManager.runningAppProcesses?.filterNotNull()?.firstOrNull(predicate = matcher)
}

/**
 * Возвращает имя текущего процесса.
 */
fun Application.getProcessName(): String? {
    return if (Build.VERSION.SDK_INT >= 28)
        // Application.getProcessName() can still return null on API 28+, so the pid lookup is kept
        // as a fallback.
        Application.getProcessName() ?: getProcessNameFromPid(this, Process.myPid())
    else // до API 28 Application.getProcessName() недоступен
        getProcessNameFromPid(this, Process.myPid())
}

/** Возвращает имя процесса [pid]. */
private fun getProcessNameFromPid(application: Application, pid: Int): String? {
    return findRunningProcess(application) { it.pid == pid }?.processName
}
