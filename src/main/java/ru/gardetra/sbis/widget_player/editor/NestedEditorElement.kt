/*
 * Group element that carries a WidgetBody, assigned after construction, which
 * NestedEditorWidgetRenderer hands to a nested WidgetEditor.
 */
package ru.gardetra.sbis.widget_player.editor

import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Группа отображающая виджеты при помощи [WidgetEditor]
 */
class NestedEditorElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources) {

    /**
     * Must be assigned before render reads it, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var body: WidgetBody
}
