/*
 * A WidgetElement holding a mutable model whose emptiness check goes through a callback. The
 * callback receives the model and a fallback to the base check, and by default it simply calls
 * that fallback.
 */
package ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

class SimpleElement<MODEL>(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    private val isEmptyDataCallback: (MODEL?, superCallback: () -> Boolean) -> Boolean = { _, callback -> callback() }
) : WidgetElement(tag, attributes, resources) {

    var model: MODEL? = null

    override fun isEmptyData(): Boolean {
        return isEmptyDataCallback.invoke(model) { super.isEmptyData() }
    }
}
