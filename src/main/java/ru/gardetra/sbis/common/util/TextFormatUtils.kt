package ru.gardetra.sbis.common.util

/**
 * Форматирование текста для отображения.
 */
object TextFormatUtils {

    private const val DEFAULT_MAX_LENGTH = 100
    private const val ELLIPSIS = "\u2026"

    /**
     * Текст, обрезанный до [maxLength] символов с многоточием; переводы строк заменяются пробелами.
     */
    @JvmStatic
    @JvmOverloads
    fun ellipsize(text: CharSequence?, maxLength: Int = DEFAULT_MAX_LENGTH): String {
        val value = text?.toString().orEmpty().replace(Regex("\\s*\\n\\s*"), " ").trim()
        return if (value.length <= maxLength) value else value.take(maxLength).trimEnd() + ELLIPSIS
    }
}
