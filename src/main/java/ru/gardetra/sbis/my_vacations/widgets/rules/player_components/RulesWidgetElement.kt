/*
 * Element of the widget's markup that carries the parsed rules from the updater to the renderer.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.player_components

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_vacations.widgets.rules.data.Rules
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

@ExcludeFromCoverageGenerated
class RulesWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {
    /**
     * Starts empty and is replaced as a whole on each data refresh; render reads it as it stands.
     */
    var rules: List<Rules> = listOf()
}
