package ru.gardetra.sbis.launch.coordinator.decl

import android.content.Context
import androidx.annotation.StyleRes

/**
 * Поставщик значений темы для экрана.
 <! NO COVERAGE >
 */
fun interface ScreenThemeProvider {

    /**
     * Значение темы.
     */
    @StyleRes
    fun getTheme(context: Context): Int
}
