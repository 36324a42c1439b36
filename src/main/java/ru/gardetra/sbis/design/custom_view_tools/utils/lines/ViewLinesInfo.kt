package ru.gardetra.sbis.design.custom_view_tools.utils.lines

/**
 * View, содержимое которой расположено строками: число строк и ширина каждой, например, чтобы разместить
 * рядом с последней строкой другое содержимое.
 */
interface ViewLinesInfo {

    /** Число строк. */
    fun getLineCount(): Int

    /** Ширина строки [lineIndex] от начала view. */
    fun getLineWidth(lineIndex: Int): Int
}
