/*
 * Builds the widget component for the column layout. The element factory turns a tag and its
 * attributes into a VerticalColumnLayoutElement that carries per-child height proportions. The
 * inflater wraps a VerticalColumnLayoutRenderer in a GroupWidget. Both read columnLayoutOptions
 * from the WidgetOptions receiver, so the element's fallback proportion and the renderer's sizes
 * come from the same settings. Elements are cached under a key built from their class, and widgets
 * use the default pool settings.
 */
package ru.gardetra.sbis.widget_player.widget.column

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.widget.column.vertical.VerticalColumnLayoutElement
import ru.gardetra.sbis.widget_player.widget.column.vertical.VerticalColumnLayoutRenderer

/** Компонент для создания колоночного лэйаута. */
internal class ColumnWidgetComponent : WidgetComponentFactory {

    /**
     * Declared as an extension on WidgetOptions so that columnLayoutOptions is in scope inside
     * both the factory object and the inflater lambda.
     */
    override fun WidgetOptions.create(): WidgetComponent<VerticalColumnLayoutElement> {

        return WidgetComponent(
            elementFactory = object : WidgetElementFactory<VerticalColumnLayoutElement> {

                override fun create(
                    tag: String,
                    attributes: WidgetAttributes,
                    environment: WidgetEnvironment
                ): VerticalColumnLayoutElement {
                    // The proportions list is parsed from the itemsHeight attribute, with
                    // defaultItemProportion from the shared options passed as the fallback
                    // proportion.
                    return VerticalColumnLayoutElement(
                        tag = tag,
                        widgetAttributes = attributes,
                        resources = environment.resources,
                        attributes.getAsProportions(
                            attribute = "itemsHeight",
                            defaultProportion = columnLayoutOptions.defaultItemProportion
                        )
                    )
                }
            },
            inflater = WidgetInflater { context ->
                GroupWidget(
                    context = context,
                    renderer = VerticalColumnLayoutRenderer(context, columnLayoutOptions)
                )
            },
            null,
            cacheKey = ElementCacheKey(VerticalColumnLayoutElement::class.java),
            poolSettings = WidgetPoolSettings.DEFAULT_VM
        )
    }
}
