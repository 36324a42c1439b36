package ru.gardetra.sbis.widget_player.converter.style

/**
 * Участок текста со стилем.
 *
 * @property start начало участка.
 * @property length длина участка.
 * @property style стиль участка.
 */
data class FormattedTextStyleRange(
    val start: Int,
    val length: Int,
    val style: FormattedTextStyle
)
