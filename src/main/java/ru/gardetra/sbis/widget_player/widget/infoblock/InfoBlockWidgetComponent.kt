/*
 * Registers the info block as a widget component. Each element is built by InfoBlockElement's
 * constructor and shown in a GroupWidget, whose drawing is done by InfoBlockRenderer. The renderer
 * is configured from the infoBlockOptions of the WidgetOptions receiver.
 */
package ru.gardetra.sbis.widget_player.widget.infoblock

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.editor.EditableType
import ru.gardetra.sbis.widget_player.editor.WidgetEditableFactory
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент инфоблока.
 */
class InfoBlockWidgetComponent : WidgetComponentFactory {

    /**
     * No updater is supplied. Cached elements are keyed by the InfoBlockElement class, and pooled
     * widgets use the default settings. The group is editable as a nested container, so its
     * children are edited in place.
     */
    override fun WidgetOptions.create(): WidgetComponent<InfoBlockElement> = WidgetComponent(
        elementFactory = ::InfoBlockElement,
        inflater = WidgetInflater { context ->
            GroupWidget(
                context = context,
                renderer = InfoBlockRenderer(
                    context = context,
                    options = infoBlockOptions
                ),
                editableFactory = WidgetEditableFactory { EditableType.NestedEditableContainer }
            )
        },
        updater = null,
        cacheKey = ElementCacheKey(InfoBlockElement::class.java),
        poolSettings = WidgetPoolSettings.DEFAULT_VM
    )
}
