/*
 * Creates ListItemElement objects from the checked and collapsible attributes. It then attaches a
 * style reducer that decides the item's text colour and decoration. Checked items get
 * options.checkedTextColor with line-through, while unchecked items keep the style the element
 * started with.
 */
package ru.gardetra.sbis.widget_player.widget.list.item

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.style.TextDecoration
import ru.gardetra.sbis.widget_player.widget.list.root.ListViewOptions

/**
 * Фабрика для создания элементов [ListItemElement].
 *
 * @param  options  настройки списка.
 *
 * @see ListItemElement
 * @see ListItemView
 */
internal class ListItemElementFactory(
    private val options: ListViewOptions
) : WidgetElementFactory<ListItemElement> {

    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): ListItemElement {
        // A missing attribute yields null, which is treated as false here and on the next line.
        val checked = attributes.getAsBoolean("checked") ?: false
        val collapsible = attributes.getAsBoolean("collapsible") ?: false
        val listItemElement = ListItemElement(tag, attributes, environment.resources, checked, collapsible)
        // These defaults are captured before any reducer is assigned. The unchecked reducer
        // therefore restores the colour and decoration that the element had at construction.
        val defaultTextColor = listItemElement.style.textColor
        val defaultTextDecoration = listItemElement.style.textDecoration
        // The checked state is read once at creation, so the chosen reducer fixes the style for
        // this element's lifetime.
        if (checked) {
            listItemElement.styleReducer = {
                textColor = options.checkedTextColor
                textDecoration = TextDecoration.LINE_THROUGH
            }
        } else {
            listItemElement.styleReducer = {
                textColor = defaultTextColor
                textDecoration = defaultTextDecoration
            }
        }
        return listItemElement
    }
}
