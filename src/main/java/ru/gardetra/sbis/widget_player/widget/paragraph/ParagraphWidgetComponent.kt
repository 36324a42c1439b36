/*
 * Plugs paragraph rendering into the widget player for an optional paragraph level. It produces a
 * WidgetComponent whose element factory applies that level's style and whose inflater wraps an
 * InlineLayout in a GroupWidget marked as a virtual container for editing. Margins and minimum
 * height come from the paragraphOptions of the WidgetOptions receiver and are converted to pixels
 * for each inflated view. All paragraph elements share one cache key based on the ParagraphElement
 * class, and their widgets are pooled, up to 200, for the host view model's lifecycle.
 */
package ru.gardetra.sbis.widget_player.widget.paragraph

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.editor.EditableType
import ru.gardetra.sbis.widget_player.layout.inline.InlineLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolLifecycle
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.layout.widget.viewGroupRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Компонент рендеринга параграфов.
 * Создает рендерер параграфов, а также вьюху для отображения.
 */
class ParagraphWidgetComponent(private val level: ParagraphLevel? = null): WidgetComponentFactory {
    /**
     * Declared as an extension on WidgetOptions so that paragraphOptions is read from the
     * receiver, and each call builds a new element factory for this component's level.
     */
    override fun WidgetOptions.create(): WidgetComponent<ParagraphElement> {
        return WidgetComponent(
            elementFactory = ParagraphElementFactory(paragraphOptions, level),
            inflater = WidgetInflater { context ->
                GroupWidget(
                    context = context,
                    renderer = viewGroupRenderer {
                        InlineLayout(context).apply {
                            // Converted to pixels with this view's context, so theme attributes
                            // resolve against the context doing the inflation.
                            val offset = paragraphOptions.verticalMargin.getValuePx(context)
                            minimumHeight = paragraphOptions.minHeight.getValuePx(context)
                            // The same offset is used for the top and the bottom margin on the
                            // layout params that setDefaultWidgetLayoutParams returns.
                            setDefaultWidgetLayoutParams().apply {
                                topMargin = offset
                                bottomMargin = offset
                            }
                        }
                    },
                    editableFactory = {
                        EditableType.VirtualContainer
                    }
                )
            },
            null,
            cacheKey = ElementCacheKey(ParagraphElement::class.java),
            poolSettings = WidgetPoolSettings(capacity = 200, WidgetPoolLifecycle.HOST_VIEWMODEL)
        )
    }
}
