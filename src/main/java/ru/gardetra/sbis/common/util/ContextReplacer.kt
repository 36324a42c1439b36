package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.res.Configuration

/**
 * Подмена контекста активности: шрифт интерфейса не масштабируется системной настройкой размера шрифта.
 */
object ContextReplacer {

    @JvmStatic
    fun replace(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        if (configuration.fontScale == 1f) return context
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }
}
