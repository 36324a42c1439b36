package ru.gardetra.sbis.richtext.view.gesture

import android.text.Layout
import android.text.Spanned

/**
 * Поиск спанов текста под точкой касания.
 */
interface GestureSpanFinder {

    /**
     * Найти спаны типа [type] текста [text] в точке ([x], [y]) разметки [layout] по стратегии
     * [strategy].
     */
    fun <T : Any> find(layout: Layout, text: Spanned, x: Int, y: Int, type: Class<T>, strategy: Strategy): Array<out T>

    /**
     * Стратегия поиска символа под точкой.
     */
    enum class Strategy {
        /** Ближайший символ строки, даже если точка вне текста. */
        SOFT_LINE,

        /** Только символ, на который точка попала. */
        STRONG_CHARACTER
    }
}
