/*
 * Assembles the widget component for embeds. Its element factory builds child elements through a
 * per-tag cached factory created from these same options. Its inflater wraps a vertical block
 * container in a GroupWidget. Elements are cached under the EmbedElement class key, and the
 * default pool settings apply.
 */
package ru.gardetra.sbis.widget_player.widget.embed

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.layout.widget.viewGroupRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

internal class EmbedWidgetComponent(
    private val childComponentInitializer: EmbedChildComponentInitializer
) : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<EmbedElement> {
        // Each call to create makes a new cached child factory, so child factory caches are not
        // shared between components.
        val elementFactory = EmbedElementFactory(
            EmbedChildCachedElementFactory(childComponentInitializer, this)
        )
        val widgetInflater = WidgetInflater {
            val renderer = viewGroupRenderer {
                VerticalBlockLayout(this).apply {
                    // Отступы и минимальная высота вычисляются по контексту самого контейнера
                    val margin = paragraphOptions.verticalMargin.getValuePx(context)
                    // The minimum height comes from paragraph options, so an embed without a child
                    // still takes that height.
                    minimumHeight = paragraphOptions.minHeight.getValuePx(context)
                    setDefaultWidgetLayoutParams().apply {
                        // Both margins use the same paragraph vertical margin.
                        topMargin = margin
                        bottomMargin = margin
                    }
                }
            }
            GroupWidget(this, renderer)
        }
        return WidgetComponent(
            elementFactory,
            widgetInflater,
            null,
            ElementCacheKey(EmbedElement::class.java),
            WidgetPoolSettings.DEFAULT_VM
        )
    }
}
