package ru.gardetra.sbis.widget_player.widget.list.item

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Элемент списка.
 *
 * @property checked отмечен ли элемент.
 * @property collapsible можно ли свернуть вложенное содержимое элемента.
 *
 * @see ListItemView
 */
internal class ListItemElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val checked: Boolean,
    val collapsible: Boolean
) : GroupWidgetElement(tag, attributes, resources)
