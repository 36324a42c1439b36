package ru.gardetra.sbis.widget_player.layout.widget.memory

import android.content.ComponentCallbacks2
import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.res.Configuration
import android.os.Build

/**
 * Системные callbacks, транслирующие нагрузку на память приложения в попытки высвобождения памяти, используемой виджетами.
 *
 * @property memoryTrimmer инструмент для высвобождения памяти.
 */
internal class WidgetPlayerAppMemoryCallbacks(
    private val memoryTrimmer: WidgetMemoryTrimmer,
) : ComponentCallbacks2 {

    /**
     * Обработчик системного события о нехватке памяти устройства для Android API 34 и выше.
     *
     * @param level уровень нагрузки на память устройства.
     */
    private fun trimMemoryApi34(level: Int) {
        // Only BACKGROUND and stronger levels cause a trim here, so UI_HIDDEN and the running
        // levels are ignored on API 34 and above.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            // Попросим отдать нам кэш всех сборок
            memoryTrimmer.trim(WidgetMemoryTrimType.LOW_APP_BACKGROUND)
        }
    }

    /**
     * Обработчик системного события о нехватке памяти устройства для Android API 33 и ниже.
     *
     * @param level уровень нагрузки на память устройства.
     */
    @Suppress("DEPRECATION")
    private fun trimMemoryLegacy(level: Int) {
        // Any level not listed, such as UI_HIDDEN or BACKGROUND, causes no trim on older versions.
        when (level) {
            TRIM_MEMORY_RUNNING_LOW -> memoryTrimmer.trim(WidgetMemoryTrimType.LOW_APP_FOREGROUND)
            TRIM_MEMORY_RUNNING_CRITICAL -> memoryTrimmer.trim(WidgetMemoryTrimType.CRITICAL_LOW_APP_FOREGROUND)
            TRIM_MEMORY_MODERATE -> memoryTrimmer.trim(WidgetMemoryTrimType.LOW_APP_BACKGROUND)
            TRIM_MEMORY_COMPLETE -> memoryTrimmer.trim(WidgetMemoryTrimType.CRITICAL_LOW_APP_BACKGROUND)
        }
    }

    override fun onTrimMemory(level: Int) {
        // The system reports fewer trim levels from API 34 on, so each version range maps levels
        // to trim types separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            trimMemoryApi34(level)
        } else {
            trimMemoryLegacy(level)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Не используется
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        // Не используется
    }
}
