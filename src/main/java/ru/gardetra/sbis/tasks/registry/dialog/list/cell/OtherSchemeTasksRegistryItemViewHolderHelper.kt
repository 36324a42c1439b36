/*
 * Creates the fixed card view for these items and, on bind, only wires the row to the item, with
 * no change to visible content.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/** Контроллер ячейки задачи по чужой схеме. */
internal class OtherSchemeTasksRegistryItemViewHolderHelper(
    private val listeners: TasksRegistryItem.UserEvents
) : ViewHolderHelper<OtherSchemeTasksRegistryItem, OtherSchemeTasksRegistryItemViewHolder> {

    override fun bindToViewHolder(data: OtherSchemeTasksRegistryItem, viewHolder: OtherSchemeTasksRegistryItemViewHolder) {
        viewHolder.itemView.run {
            // The tag and the long-click listener are reset on every bind, so a recycled row
            // reports the item currently bound to it. Returning true consumes the long press.
            tag = data.id.toString()
            setOnLongClickListener {
                listeners.onRegistryItemLongClick(data)
                true
            }
        }
    }
    override fun createViewHolder(parentView: ViewGroup) = OtherSchemeTasksRegistryItemViewHolder(
        OtherSchemeTaskRegistryView(parentView.context)
    )
}
