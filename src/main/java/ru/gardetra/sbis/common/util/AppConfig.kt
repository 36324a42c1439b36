package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * Сведения о сборке приложения: версия, отладочный режим, высота клавиатуры.
 */
object AppConfig {

    private const val DEFAULT_KEYBOARD_HEIGHT_DP = 250

    @Volatile
    private var debugMode: Boolean = false
    private var density: Float = 1f

    /** Версия приложения. */
    @JvmField
    var applicationCurrentVersion: String = ""

    /** Код версии приложения. */
    @JvmField
    var applicationCurrentVersionCode: Long = 0L

    /**
     * Прочитать сведения о приложении. Отладочный режим включается для отлаживаемой сборки.
     */
    @JvmStatic
    fun init(appContext: Context) {
        density = appContext.resources.displayMetrics.density
        debugMode = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        try {
            val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            applicationCurrentVersion = info.versionName.orEmpty()
            applicationCurrentVersionCode = PackageInfoCompat.getLongVersionCode(info)
        } catch (e: PackageManager.NameNotFoundException) {
            // Версия остаётся неизвестной.
        }
    }

    /** Включён ли отладочный режим. */
    @JvmStatic
    fun isDebug(): Boolean = debugMode

    /** Включить или выключить отладочный режим. */
    @JvmStatic
    fun enableDebugMode(enabled: Boolean) {
        debugMode = enabled
    }

    @JvmStatic
    fun getApplicationCurrentVersion(): String = applicationCurrentVersion

    @JvmStatic
    fun getApplicationCurrentVersionCode(): Long = applicationCurrentVersionCode

    /** Высота клавиатуры в альбомной ориентации, px. */
    @JvmStatic
    fun getLandscapeKeyboardHeight(): Int = (DEFAULT_KEYBOARD_HEIGHT_DP * density).toInt()

    /** Высота клавиатуры в портретной ориентации, px. */
    @JvmStatic
    fun getPortraitKeyboardHeight(): Int = (DEFAULT_KEYBOARD_HEIGHT_DP * density).toInt()
}
