/*
 * Describes one selectable filter entry; by default it is unselected, of type ALL, with an empty
 * name and null unread count and custom JSON.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class LogicalFilterItem (
    var selected: Boolean = false,
    var type: FilterType = FilterType.ALL,
    var name: String = "",
    var unread: Int? = null,
    var customJson: String? = null) {
}
