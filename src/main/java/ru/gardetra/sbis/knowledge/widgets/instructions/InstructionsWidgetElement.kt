/*
 * Widget element holding the instructions state that the renderer reads on every render.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

class InstructionsWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {
    /**
     * Starts as Empty, so a render before any data is assigned shows the empty stub.
     */
    var instructionsData: InstructionsData = InstructionsData.Empty
}
