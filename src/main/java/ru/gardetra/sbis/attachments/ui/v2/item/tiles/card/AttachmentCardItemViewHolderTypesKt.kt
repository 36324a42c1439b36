/*
 * Applies one recycled-view limit to every card item view type in a RecyclerView pool.
 */
@file:JvmName("AttachmentCardItemViewHolderTypesKt")

package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.RecycledViewPool.setMaxRecycledViewsForCardItemTypes(max: Int) {
    AttachmentCardItemViewHolderTypes.entries.forEach { setMaxRecycledViews(it.value, max) }
}
