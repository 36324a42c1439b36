/*
 * Holds the FilterTagView of one tag row, found once when the holder is created; a missing id
 * throws immediately.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_views.tags.FilterTagView

internal class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tagView: FilterTagView = itemView.findViewById<FilterTagView>(R.id.clients_filters_tag_name)!!
}
