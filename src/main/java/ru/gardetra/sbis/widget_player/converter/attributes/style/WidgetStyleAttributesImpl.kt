/*
 * Gives typed access to a widget's style: raw lookups are delegated to the wrapped store, while
 * width, height and float position are read once, at construction.
 */
package ru.gardetra.sbis.widget_player.converter.attributes.style

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotEmpty
import ru.gardetra.sbis.widget_player.converter.style.FloatPosition

/**
 * Инкапсулирует доступ к стилевым атрибутам виджета, неофходимых для парсинга.
 *
 * @param style Хранилище атрибутов стиля.
 */
internal class WidgetStyleAttributesImpl(
    private val style: AttributesStore
) : WidgetStyleAttributes, AttributesStore by style {

    /**
     * Computed once when the object is built, not on each access.
     */
    override val width: String? = getNotEmpty("width")

    override val height: String? = getNotEmpty("height")

    /**
     * Null when getNotEmpty returns null for "float"; otherwise the text is parsed by
     * FloatPosition.fromValue.
     */
    override val floatPosition: FloatPosition? = 
        getNotEmpty("float")
        ?.let { FloatPosition.fromValue(it) }
}
