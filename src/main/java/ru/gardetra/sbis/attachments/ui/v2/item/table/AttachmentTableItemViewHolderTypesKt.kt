@file:JvmName("AttachmentTableItemViewHolderTypesKt")

package ru.gardetra.sbis.attachments.ui.v2.item.table

import androidx.recyclerview.widget.RecyclerView

/**
 * Устанавливает максимальное количество кэшируемых ViewHolders для каждого типа вложений табличного лэйаута.
 *
 * @param max Максимальное количество кэшируемых ViewHolders для каждого типа.
 *
 * @see AttachmentTableItemViewHolderTypes
 */
fun RecyclerView.RecycledViewPool.setMaxRecycledViewsForTableItemTypes(max: Int) {
    // The same limit is applied to every enum entry, so a newly added type is covered without
    // changing this function.
    AttachmentTableItemViewHolderTypes.values()
        .forEach { type -> setMaxRecycledViews(type.value, max) }
}
