package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.res.color.ColorRes

/**
 * Цвет участка текста.
 *
 * @property fontColor цвет шрифта, null - цвет текста.
 */
data class FormattedTextColor(val fontColor: ColorRes? = null)
