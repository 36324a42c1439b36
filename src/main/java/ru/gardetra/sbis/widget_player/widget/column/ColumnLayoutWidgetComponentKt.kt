package ru.gardetra.sbis.widget_player.widget.column

import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributesList

/**
 * @SelfDocumented
 */
internal fun WidgetAttributes.getAsProportions(attribute: String, defaultProportion: Int): List<Int> =
    getAsJsonAttributesList(attribute).map { jsonAttributes ->
        jsonAttributes
            .takeIf { it["type"] == "proportion" }
            ?.getAsInt("value")
            ?: defaultProportion
    }
