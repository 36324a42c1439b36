package ru.gardetra.sbis.design.utils

/**
 * Утилиты форматирования счётчиков.
 */
object FormatUtils {

    private const val MAX_COUNT = 99
    private const val MAX_COUNT_TEXT = "99+"

    /** Счётчик для отображения: пустая строка для нуля, "99+" для больших значений. */
    @JvmStatic
    fun formatCount(count: Int): String = when {
        count <= 0 -> ""
        count > MAX_COUNT -> MAX_COUNT_TEXT
        else -> count.toString()
    }

    /** Счётчик для отображения, "0" для нуля. */
    @JvmStatic
    fun formatCountNotEmpty(count: Int): String = formatCount(count).ifEmpty { "0" }

    /** Изменение счётчика со знаком, например "+3". */
    @JvmStatic
    fun formatDiffCount(count: Int): String = if (count > 0) "+$count" else count.toString()

    /** Число с разделением разрядов пробелами, например "1 234 567". */
    @JvmStatic
    fun formatCountSimple(count: Number): String =
        count.toLong().toString().reversed().chunked(3).joinToString(" ").reversed()
}
