/*
 * Attaches a style reducer to list item content based on its enclosing list item. Content inside a
 * collapsible item gets a reducer built from the link text color; any other content gets none.
 */
package ru.gardetra.sbis.widget_player.widget.list.item.content

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.element.findParentAs
import ru.gardetra.sbis.widget_player.widget.list.item.ListItemElement

/**
 * Обёртка для контента элемента списка. Имеет стиль, соответствующего типа.
 */
internal class ListItemContentElement(
    tag: String,
    attributes: WidgetAttributes,
    resourcesHolder: WidgetResources
) : GroupWidgetElement(tag, attributes, resourcesHolder) {

    override fun onAttachedToHierarchy() {
        super.onAttachedToHierarchy()

        val parentItem = findParentAs<ListItemElement>()
        // When there is no ListItemElement ancestor, the subject is null and takes the else branch
        // like false. This clears any reducer set during an earlier attachment.
        styleReducer = when (parentItem?.collapsible) {
            true -> ListItemContentCollapsibleStyleReducer(style.linkTextColor)
            else -> null
        }
    }
}
