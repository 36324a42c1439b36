package ru.gardetra.sbis.widget_player.widget.infoblock

import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Элемент инфоблока: выделенный фоном блок с вложенным содержимым.
 */
class InfoBlockElement(
    tag: String,
    attributes: WidgetAttributes,
    environment: WidgetEnvironment
) : GroupWidgetElement(tag, attributes, environment.resources)
