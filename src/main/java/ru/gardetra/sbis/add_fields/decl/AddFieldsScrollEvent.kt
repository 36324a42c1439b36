/*
 * Describes a request to scroll the list to one item, with snapping and visibility options.
 */
package ru.gardetra.sbis.add_fields.decl

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.Item

class AddFieldsScrollEvent(
    val itemToScroll: Item<out Any, out RecyclerView.ViewHolder>,
    val scrollSnapPreference: Int,
    val onlyIfNotVisible: Boolean = false
)
