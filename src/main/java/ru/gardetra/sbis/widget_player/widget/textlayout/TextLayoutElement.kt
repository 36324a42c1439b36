package ru.gardetra.sbis.widget_player.widget.textlayout

import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Элемент вертикального текстового блока.
 */
class TextLayoutElement(
    tag: String,
    attributes: WidgetAttributes,
    environment: WidgetEnvironment
) : GroupWidgetElement(tag, attributes, environment.resources)
