/*
 * Creates header rows as bare GroupHeaderTaskRegistryItemView instances using the parent's
 * context, and on bind copies the item's title and count into them.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс для работы с ViewHolder-ом заголовка категории.
 */
class GroupHeaderTasksRegistryItemViewHolderHelper :
    ViewHolderHelper<GroupHeaderTasksRegistryItem, GroupHeaderTasksRegistryItemViewHolder> {

    //region ViewHolderHelper

    override fun bindToViewHolder(
        data: GroupHeaderTasksRegistryItem,
        viewHolder: GroupHeaderTasksRegistryItemViewHolder
    ) = viewHolder.root.setModel(data.title, data.count)

    /**
     * No layout params are set here, and the new view is not added to parentView.
     */
    override fun createViewHolder(parentView: ViewGroup): GroupHeaderTasksRegistryItemViewHolder = GroupHeaderTasksRegistryItemViewHolder(
        GroupHeaderTaskRegistryItemView(parentView.context)
    )

    //endregion
}
