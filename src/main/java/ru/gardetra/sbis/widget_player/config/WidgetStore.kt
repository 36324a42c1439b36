package ru.gardetra.sbis.widget_player.config

import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Набор компонентов плеера по тегам разметки.
 */
class WidgetStore(private val components: Map<String, WidgetComponent<WidgetElement>>) {

    /**
     * Компонент для тега [tag] или null, если тег не зарегистрирован.
     */
    operator fun get(tag: String): WidgetComponent<WidgetElement>? = components[tag]
}
