package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

/**
 * Ресурс размера, значение которого зависит от темы контекста.
 */
interface DimenRes {

    /**
     * Получить значение размера для темы контекста [context].
     */
    fun getValue(context: Context): Float

    /**
     * Получить значение размера в целых px для темы контекста [context].
     */
    fun getValuePx(context: Context): Int

    /**
     * Построители ресурсов размера.
     */
    companion object
}
