package ru.gardetra.sbis.widget_player.converter.cache

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Ключ кэша виджетов по классу их элемента.
 *
 * @property elementClass Класс элемента.
 */
data class ElementCacheKey(val elementClass: Class<out WidgetElement>) : WidgetCacheKey
