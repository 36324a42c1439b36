package ru.gardetra.sbis.widget_player.converter.element.decor

/**
 * Подсветка совпадений в тексте, например, слов поискового запроса.
 *
 * @property words слова, которые следует подсветить
 */
data class TextHighlight(val words: List<String?>)
