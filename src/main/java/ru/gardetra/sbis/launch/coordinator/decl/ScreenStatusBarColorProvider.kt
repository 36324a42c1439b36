package ru.gardetra.sbis.launch.coordinator.decl

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Поставщик цвета статус-бара для экрана.
 <! NO COVERAGE >
 */
interface ScreenStatusBarColorProvider {

    /**
     * Цвет статус-бара.
     */
    @ColorInt
    fun get(context: Context): Int
}
