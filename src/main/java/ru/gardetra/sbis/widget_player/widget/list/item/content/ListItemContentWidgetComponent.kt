/*
 * Builds the component for list item content. Its element factory creates ListItemContentElement
 * from the holder's resources. Its inflater produces a GroupWidget whose renderer returns an
 * InlineLayout sized from paragraph options and marked as a nested editable container. The
 * component also carries a cache key made from the element class and default pool settings.
 */
package ru.gardetra.sbis.widget_player.widget.list.item.content

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.editor.EditableType
import ru.gardetra.sbis.widget_player.layout.inline.InlineLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.layout.widget.viewGroupRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

internal class ListItemContentWidgetComponent : WidgetComponentFactory {
    override fun WidgetOptions.create(): WidgetComponent<ListItemContentElement> {
        // The fourth argument is passed positionally as null, between the inflater and the cache
        // key.
        return WidgetComponent(
            elementFactory = { tag, attributes, resourcesHolder ->
                ListItemContentElement(
                    tag,
                    attributes,
                    resourcesHolder.resources
                )
            },
            inflater = WidgetInflater { context ->
                GroupWidget(
                    context = context,
                    renderer = viewGroupRenderer {
                        val inlineLayout = InlineLayout(context)
                        // Отступы и минимальная высота берутся из настроек параграфов
                        val marginPx = paragraphOptions.verticalMargin.getValuePx(inlineLayout.context)
                        // This gives the content a height floor, so even an empty item is at least
                        // as tall as the configured paragraph minimum.
                        inlineLayout.minimumHeight = paragraphOptions.minHeight.getValuePx(inlineLayout.context)
                        // The margins are written into the params this call returns, so they have
                        // to be set after it. For example, a vertical margin resolving to 12 px
                        // gives both a 12 px top margin and a 12 px bottom margin.
                        inlineLayout.setDefaultWidgetLayoutParams().apply {
                            topMargin = marginPx
                            bottomMargin = marginPx
                        }

                        // The configured layout is what the renderer hands back as the group's
                        // view.
                        inlineLayout
                    },
                    editableFactory = { EditableType.NestedEditableContainer }
                )
            },
            null,
            ElementCacheKey(ListItemContentElement::class.java),
            WidgetPoolSettings.DEFAULT_VM
        )
    }
}
