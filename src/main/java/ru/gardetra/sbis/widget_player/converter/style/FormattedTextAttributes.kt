package ru.gardetra.sbis.widget_player.converter.style

/**
 * Форматирование текста: стили его участков.
 *
 * @property styleRanges участки текста со своими стилями.
 */
data class FormattedTextAttributes(val styleRanges: List<FormattedTextStyleRange>) {

    companion object {
        /** Текст без форматирования. */
        val EMPTY = FormattedTextAttributes(emptyList())
    }
}
