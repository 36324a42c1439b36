package ru.gardetra.sbis.widget_player.converter.style

/**
 * Стиль участка текста. Null - свойство не задано.
 *
 * @property font шрифт.
 * @property color цвет.
 * @property linkUrl адрес ссылки, если участок - ссылка.
 */
data class FormattedTextStyle(
    val font: FormattedTextFont? = null,
    val color: FormattedTextColor? = null,
    val linkUrl: String? = null
)
