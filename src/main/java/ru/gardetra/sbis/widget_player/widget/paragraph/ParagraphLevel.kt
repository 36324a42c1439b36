package ru.gardetra.sbis.widget_player.widget.paragraph

/**
 * Уровень параграфа, по которому к нему применяется стиль из [ParagraphOptions.levelOptions].
 */
enum class ParagraphLevel {
    P2
}
