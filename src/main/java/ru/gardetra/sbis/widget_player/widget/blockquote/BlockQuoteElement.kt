package ru.gardetra.sbis.widget_player.widget.blockquote

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Элемент цитаты: блок, содержимое которого отчёркнуто слева.
 */
class BlockQuoteElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources)
