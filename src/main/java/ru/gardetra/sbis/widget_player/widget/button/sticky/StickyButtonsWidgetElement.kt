package ru.gardetra.sbis.widget_player.widget.button.sticky

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Класс для отображения внутри себя плавающих кнопок на экране.
 */
class StickyButtonsWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources)
