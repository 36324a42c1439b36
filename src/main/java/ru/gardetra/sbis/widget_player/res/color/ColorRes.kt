package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Ресурс цвета, значение которого зависит от темы контекста.
 */
interface ColorRes {

    /**
     * Получить значение цвета для темы контекста [context].
     */
    @ColorInt
    fun getValue(context: Context): Int

    /**
     * Построители ресурсов цвета.
     */
    companion object
}
