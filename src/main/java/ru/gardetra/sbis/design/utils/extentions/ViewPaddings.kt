package ru.gardetra.sbis.design.utils.extentions

/**
 * Внутренние отступы view.
 */
data class ViewPaddings(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    /** Одинаковые отступы по горизонтали [horizontal] и по вертикали [vertical]. */
    constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, horizontal, vertical)

    /** Отступ в начале строки. */
    val start: Int
        get() = left

    /** Отступ в конце строки. */
    val end: Int
        get() = right
}
