/*
 * Folder list item keyed by UUID, with a settable click callback that receives the item itself.
 */
package ru.gardetra.sbis.clients_list_common.registry.data

import java.util.UUID
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class FolderRetailItem(
    val id: UUID,
    val name: String
) : ComparableItem<FolderRetailItem> {
    var clickListener: ((FolderRetailItem) -> Unit)? = null
    /**
     * Does nothing when no listener has been set.
     */
    fun onClick() = clickListener?.invoke(this)

    /**
     * Only id is compared, so a renamed folder still counts as the same item.
     */
    override fun areTheSame(otherItem: FolderRetailItem): Boolean =
        id == otherItem.id
}
