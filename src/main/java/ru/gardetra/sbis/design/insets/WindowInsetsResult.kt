package ru.gardetra.sbis.design.insets

import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsCompat

/**
 * Результат применения [ViewInsetsDelegate] на [View].
 * Хранит полученные [WindowInsetsCompat] и коллбэк, заливающий цветом область строки статуса.
 *
 * @property source оригинальный результат для распространения отступов вперед
 * @property drawerCallback специальный коллбэк, заполняемый областью строки статуса цветом фона, для последующей анимации рисования
 *
 * @see ViewInsetsDelegate.applyWindowInsets
 */
class WindowInsetsResult(
    val source: WindowInsetsCompat,
    val drawerCallback: StatusBarDrawerCallback? = null
) {

    /**
     * Создать экземпляр [WindowInsetsResult], заливающий цветом строку статуса.
     *
     * @param source оригинальный результат для распространения отступов вперед
     * @param backgroundColor цвет фона строки статуса
     */
    constructor(source: WindowInsetsCompat, @ColorInt backgroundColor: Int) : this(
        source,
        StatusBarDrawerCallback.Color(backgroundColor)
    )
}
