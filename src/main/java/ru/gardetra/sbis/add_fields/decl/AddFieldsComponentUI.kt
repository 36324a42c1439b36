/*
 * Exposes the component's list items and scroll requests as flows for the view layer.
 */
package ru.gardetra.sbis.add_fields.decl

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.list.view.item.Item

interface AddFieldsComponentUI {

    val items: StateFlow<Items>

    val scrollEvents: Flow<AddFieldsScrollEvent>

    /**
     * Undefined is a separate state from a Value holding an empty list.
     */
    sealed interface Items {
        data object Undefined : Items

        class Value(val items: List<Item<out Any, out RecyclerView.ViewHolder>>) : Items
    }

    sealed interface Section {
        object Undefined : Section

        /**
         * The fully qualified name is required because the nested Section shadows the list
         * library's Section.
         */
        class Value(val section: ru.gardetra.sbis.list.view.section.Section) : Section
    }

}
