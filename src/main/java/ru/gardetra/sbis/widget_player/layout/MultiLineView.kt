package ru.gardetra.sbis.widget_player.layout

/**
 * View, содержимое которой занимает несколько строк разной ширины. Координаты строк отсчитываются
 * от области контента view (без отступов).
 */
interface MultiLineView {

    /** Число строк. */
    val lineCount: Int

    /** Левая граница строки [line]. */
    fun getLineLeft(line: Int): Float

    /** Верхняя граница строки [line]. */
    fun getLineTop(line: Int): Int

    /** Ширина строки [line]. */
    fun getLineWidth(line: Int): Float

    /** Нижняя граница строки [line]. */
    fun getLineBottom(line: Int): Int
}
