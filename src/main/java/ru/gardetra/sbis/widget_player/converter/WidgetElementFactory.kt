package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Фабрика элементов разметки по тегу и атрибутам.
 */
fun interface WidgetElementFactory<out ELEMENT : WidgetElement> {

    /**
     * Создать элемент.
     *
     * @param tag Тег элемента.
     * @param attributes Атрибуты элемента.
     * @param environment Окружение плеера.
     */
    fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): ELEMENT
}
