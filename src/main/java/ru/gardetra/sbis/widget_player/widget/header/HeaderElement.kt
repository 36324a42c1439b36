package ru.gardetra.sbis.widget_player.widget.header

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Элемент заголовка.
 *
 * @property level уровень заголовка.
 */
class HeaderElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val level: HeaderLevel
) : GroupWidgetElement(tag, attributes, resources)
