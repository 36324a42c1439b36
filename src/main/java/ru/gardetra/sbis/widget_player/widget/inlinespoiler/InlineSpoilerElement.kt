package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Элемент спойлера.
 *
 */
class InlineSpoilerElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val isAnimationEnabled: Boolean
) : GroupWidgetElement(tag, attributes, resources)
