/*
 * Answers two questions: whether an app-op is allowed for this app, and whether the device reports
 * a listed manufacturer or brand. hasPermission calls AppOpsManager.checkOpNoThrow by reflection
 * with the permission's numeric id.
 */
package ru.gardetra.sbis.xiaomi_tools

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import timber.log.Timber
import java.util.Locale

/**
 * Утилиты для пакета [ru.gardetra.sbis.xiaomi_tools].
 */
internal object MiuiUtils {

    private val MIUI_MANUFACTURER_NAMES: Set<String> = setOf(
        "xiaomi",
        "redmi",
        "poco"
    )

    /**
     * Есть ли разрешение.
     *
     * @param appContext - Контекст.
     * @param permission - Разрешение.
     *
     * @return Результат проверки.
     */
    fun hasPermission(appContext: Context, permission: MiuiPermission): Boolean {
        return try {
            val appOps = appContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Reflection selects the overload that takes an int op, a uid and a package name.
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Int::class.java,
                Int::class.java,
                String::class.java
            )
            val checkOp = method.invoke(
                appOps,
                permission.id,
                Process.myUid(),
                appContext.packageName
            ) as Int
            // Only MODE_ALLOWED counts; every other mode gives false.
            checkOp == AppOpsManager.MODE_ALLOWED
        } catch (@Suppress("SwallowedException") e: Exception) {
            Timber.i(e)
            // Any failure, such as a missing method or a wrong return type, reports the permission
            // as granted, so askPermission skips the dialog.
            true
        }
    }

    /**
     * Проверка устройства на принадлежность к Xiaomi.
     */
    fun isMiuiDevice(): Boolean {
        // A null manufacturer means no match. A null brand becomes empty, so only the manufacturer
        // is compared.
        val lowerCaseManufacturer = Build.MANUFACTURER?.lowercase(Locale.ROOT) ?: return false
        val lowerCaseBrand = Build.BRAND?.lowercase(Locale.ROOT) ?: ""
        return MIUI_MANUFACTURER_NAMES.run {
            contains(lowerCaseManufacturer) ||
                    contains(lowerCaseBrand)
        }
    }

}
