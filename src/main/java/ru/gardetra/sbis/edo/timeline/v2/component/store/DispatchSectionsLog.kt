/*
 * Builds a log line only when invoked, giving the item count and the spoilerOnly flag. For
 * example, 4 items and true give "dispatchSections itemsSize=4, spoilerOnly=true".
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.list.view.item.Item

internal class DispatchSectionsLog(
    private val items: List<Item<*, *>>,
    private val spoilerOnly: Boolean
) : () -> String {
    override operator fun invoke(): String {
        return "dispatchSections itemsSize=${items.size}, spoilerOnly=$spoilerOnly"
    }
}
