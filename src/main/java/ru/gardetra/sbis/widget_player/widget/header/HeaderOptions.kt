package ru.gardetra.sbis.widget_player.widget.header

/**
 * Настройки заголовков.
 *
 * @property levelOptions настройки каждого уровня заголовка.
 */
class HeaderOptions(val levelOptions: Map<HeaderLevel, LevelOptions>)
