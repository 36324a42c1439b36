package ru.gardetra.sbis.pushnotification_utils

import android.app.PendingIntent
import android.os.Build

/**
 * Утилиты совместимости флагов [PendingIntent].
 */
object PendingIntentSupportUtils {

    /**
     * Начиная с Android 6 добавляет к флагам [PendingIntent.FLAG_IMMUTABLE]: с Android 12 флаг изменяемости
     * обязателен.
     */
    @JvmStatic
    fun mutateToImmutableFlagsIfNeeded(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
}
