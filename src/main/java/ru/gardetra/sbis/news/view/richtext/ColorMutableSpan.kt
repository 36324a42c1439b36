package ru.gardetra.sbis.news.view.richtext

import androidx.annotation.ColorInt

/**
 * Спан, цвет которого можно сменить после установки в текст.
 */
interface ColorMutableSpan {

    /** Задаёт новый цвет спана. */
    fun setColor(@ColorInt color: Int)
}
