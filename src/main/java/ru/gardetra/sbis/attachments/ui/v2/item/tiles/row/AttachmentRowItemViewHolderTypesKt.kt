@file:JvmName("AttachmentRowItemViewHolderTypesKt")

package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import androidx.recyclerview.widget.RecyclerView

/**
 * Настраивает пулы для [AttachmentRowItemViewHolderTypes].
 *
 * @see [androidx.recyclerview.widget.RecyclerView.RecycledViewPool]
 *
 * @param max максимальное кол-во view каждого типа из [AttachmentRowItemViewHolderTypes], хранимых в [androidx.recyclerview.widget.RecyclerView.RecycledViewPool].
 */
fun RecyclerView.RecycledViewPool.setMaxRecycledViewsForRowItemTypes(max: Int) {
    // Applies the same limit to each row type, FOLDER and KNOWLEDGE alike, keyed by the entry's
    // Int value code.
    AttachmentRowItemViewHolderTypes.entries.forEach {
        setMaxRecycledViews(it.value, max)
    }
}
