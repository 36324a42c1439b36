/*
 * Chooses, from the configured column orientation, one of two setups for the column container
 * block. Each setup joins three parts: a factory that builds the layout element from attributes,
 * an inflater that wraps a matching renderer in a GroupWidget, and a cache key based on the
 * element class. Only the horizontal setup reads per-column widths, taken as proportions from the
 * "itemsWidth" attribute.
 */
package ru.gardetra.sbis.widget_player.widget.column

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.widget.column.horizontal.HorizontalColumnLayoutElement
import ru.gardetra.sbis.widget_player.widget.column.horizontal.HorizontalColumnLayoutRenderer
import ru.gardetra.sbis.widget_player.widget.column.vertical_simple.VerticalSimpleColumnLayoutElement
import ru.gardetra.sbis.widget_player.widget.column.vertical_simple.VerticalSimpleColumnLayoutRenderer

/**
 * Компонент блока контейнера блоков.
 *
 */
internal class ColumnLayoutWidgetComponent : WidgetComponentFactory {

    /**
     * columnLayoutOptions comes from the WidgetOptions receiver, and both branches pass that same
     * object to their renderer.
     */
    override fun WidgetOptions.create(): WidgetComponent<out GroupWidgetElement> {

        // The when covers both enum values, so a new orientation value needs its own branch here.
        return when (columnLayoutOptions.orientation) {
            // Vertical elements get no proportion list from attributes in this branch.
            ColumnLayoutOrientation.VERTICAL ->
                WidgetComponent(
                    elementFactory = { id, attributes, context ->
                        VerticalSimpleColumnLayoutElement(id, attributes, context.resources)
                    },
                    inflater = { context ->
                        GroupWidget(
                            context,
                            VerticalSimpleColumnLayoutRenderer(context, columnLayoutOptions)
                        )
                    },
                    cacheKey = ElementCacheKey(VerticalSimpleColumnLayoutElement::class.java)
                )
            // For example, itemsWidth entries [{type "proportion", value 2}, {type "other"}] with
            // a default of 1 give proportions [2, 1].
            ColumnLayoutOrientation.HORIZONTAL ->
                WidgetComponent(
                    elementFactory = { id, attributes, context ->
                        HorizontalColumnLayoutElement(
                            id,
                            attributes,
                            context.resources,
                            attributes.getAsProportions("itemsWidth", columnLayoutOptions.defaultItemProportion)
                        )
                    },
                    inflater = { context ->
                        GroupWidget(
                            context,
                            HorizontalColumnLayoutRenderer(context, columnLayoutOptions)
                        )
                    },
                    cacheKey = ElementCacheKey(HorizontalColumnLayoutElement::class.java)
                )
        }
    }
}
