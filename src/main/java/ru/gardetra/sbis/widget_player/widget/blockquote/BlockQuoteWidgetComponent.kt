/*
 * Registers the block quote widget. The element factory builds a BlockQuoteElement from the tag,
 * the attributes and the environment's resources, and the inflater wraps a BlockQuoteRenderer in a
 * GroupWidget.
 */
package ru.gardetra.sbis.widget_player.widget.blockquote

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.editor.EditableType
import ru.gardetra.sbis.widget_player.editor.WidgetEditableFactory
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater

class BlockQuoteWidgetComponent : WidgetComponentFactory {

    /**
     * No poolSettings argument is given here, unlike the audio component, so the WidgetComponent
     * default applies.
     */
    override fun WidgetOptions.create(): WidgetComponent<BlockQuoteElement> {
        return WidgetComponent(
            elementFactory = WidgetElementFactory { tag, attributes, environment ->
                BlockQuoteElement(tag, attributes, environment.resources)
            },
            inflater = WidgetInflater { context ->
                GroupWidget(
                    context = context,
                    renderer = BlockQuoteRenderer(context),
                    editableFactory = WidgetEditableFactory {
                        // Every inflated quote returns NestedEditableContainer, in contrast to the
                        // ViewWidget type that the audio widget reports.
                        EditableType.NestedEditableContainer
                    }
                )
            },
        )
    }

}
