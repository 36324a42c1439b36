/*
 * Checks through PackageManager whether a helper app is installed, accepting either its release
 * package name or that name with a debug suffix.
 */
package ru.gardetra.sbis.login.common.utils.test

import android.content.Context
import android.content.pm.PackageManager

private const val HELPER_APP_PACKAGE = "ru.gardetra.sabyaccounts"
private const val DEBUG_SUFFIX = ".debug"

/**
 * Установлен ли помогающий аккаунт
 */
fun isHelperAppInstalled(ctx: Context): Boolean {
    return isAppInstalled(ctx, HELPER_APP_PACKAGE) || isAppInstalled(ctx, HELPER_APP_PACKAGE + DEBUG_SUFFIX)
}

/**
 * Проверяет, установлено ли приложение с заданным пакетом
 */
private fun isAppInstalled(context: Context, packageName: String): Boolean {
    val pm = context.packageManager
    try {
        pm.getPackageInfo(packageName, 0)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
}
