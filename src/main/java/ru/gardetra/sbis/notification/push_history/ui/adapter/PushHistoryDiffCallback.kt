/*
 * Tells DiffUtil how two snapshot lists relate. Rows are the same item when snapshotId matches,
 * and their contents are the same only when favorite also matches, so toggling favorite rebinds
 * the row in place instead of removing and re-inserting it.
 */
package ru.gardetra.sbis.notification.push_history.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Выполняет сравнения элементов слепков [oldList] и [newList], для выполнения операций адаптера.
 */
class PushHistoryDiffCallback(private val oldList: List<PushSnapshotViewModel>,
                              private val newList: List<PushSnapshotViewModel>?)
    : DiffUtil.Callback() {

    /**
     * A null new list counts as empty, so DiffUtil never asks about new positions in that case.
     */
    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun getOldListSize(): Int = oldList.size

    /**
     * @see DiffUtil.ItemCallback.areItemsTheSame
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList != null && oldList[oldItemPosition].snapshotId ==
                newList[newItemPosition].snapshotId
    }

    /**
     * @see DiffUtil.ItemCallback.areContentsTheSame
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only id and favorite are compared. A changed title, body or time on the same snapshot
        // with the same favorite flag is not rebound.
        return areItemsTheSame(oldItemPosition, newItemPosition)
                && favoritesTheSame(oldItemPosition, newItemPosition)
    }

    private fun favoritesTheSame(oldItemPosition: Int, newItemPosition: Int) = newList != null &&
            oldList[oldItemPosition].favorite == newList[newItemPosition].favorite
}
