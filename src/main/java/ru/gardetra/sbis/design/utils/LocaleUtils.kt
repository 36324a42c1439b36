package ru.gardetra.sbis.design.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Утилиты для работы с локалью.
 */
object LocaleUtils {

    /** Текущая локаль по умолчанию. */
    @JvmStatic
    val getDefaultLocale: Locale
        get() = Locale.getDefault()

    /** Текущая локаль приложения из конфигурации контекста [context]; без контекста - локаль по умолчанию. */
    @JvmStatic
    fun getDefaultLocale(context: Context?): Locale =
        context?.let { ConfigurationCompat.getLocales(it.resources.configuration)[0] } ?: Locale.getDefault()
}
