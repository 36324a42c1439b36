package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarWidget
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * [WidgetElement] для виджета календаря на СВ.
 * @param tag тэг элемента
 * @param attributes Аттрибуты виджета от сервера.
 * @param resources Ресурсы.
 */
class CalendarWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {

    /**
     * Stays null until the first non-empty refresh and is replaced only by a differing model, so
     * readers must handle null.
     */
    var model: CalendarWidget? = null
}
