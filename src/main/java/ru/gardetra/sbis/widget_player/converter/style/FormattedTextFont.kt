package ru.gardetra.sbis.widget_player.converter.style

/**
 * Шрифт участка текста.
 *
 * @property typeface гарнитура, null - гарнитура текста.
 */
data class FormattedTextFont(val typeface: FormattedTextTypeface? = null)
