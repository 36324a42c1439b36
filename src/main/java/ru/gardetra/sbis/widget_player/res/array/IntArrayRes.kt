package ru.gardetra.sbis.widget_player.res.array

import android.content.Context

/**
 * Ресурс целочисленного массива, значение которого зависит от темы контекста.
 */
interface IntArrayRes {

    /**
     * Получить массив для темы контекста [context].
     */
    fun getValue(context: Context): IntArray
}
