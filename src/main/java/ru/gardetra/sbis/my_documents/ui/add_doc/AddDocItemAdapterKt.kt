/*
 * DiffUtil callback that decides which AddDocItem rows ListAdapter redraws.
 */
@file:JvmName("AddDocItemAdapterKt")

package ru.gardetra.sbis.my_documents.ui.add_doc

import androidx.recyclerview.widget.DiffUtil

/**
 * Позволяет избежать лишней перерисовки.
 */
internal val DIFf_UTIL_CALLBACK = object : DiffUtil.ItemCallback<AddDocItem>() {
    // Only the same instance counts as the same item, so an equal copy is treated as a different
    // row.
    override fun areItemsTheSame(
        oldItem: AddDocItem,
        newItem: AddDocItem
    ): Boolean = oldItem === newItem

    override fun areContentsTheSame(
        oldItem: AddDocItem,
        newItem: AddDocItem
    ): Boolean = oldItem == newItem
}
