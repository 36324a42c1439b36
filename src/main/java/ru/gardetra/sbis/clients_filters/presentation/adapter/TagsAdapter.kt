/*
 * Binds tags to chip rows and marks a row as selected when its tag id equals selectedTag. A tap
 * records the new id, passes the tag to onSelected and selects the tapped row. The tags list is a
 * public var, so the fragment can swap it and then call notifyDataSetChanged.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_views.tags.Tag
import java.util.UUID

internal class TagsAdapter(
    var tags: List<Tag>,
    private var selectedTag: UUID?,
    private val onSelected: (Tag) -> Unit
) : RecyclerView.Adapter<TagViewHolder>() {

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.tagView.tag = tag
        // This is reassigned on every bind because recycled holders would otherwise carry the
        // previous row's selected state.
        holder.itemView.isSelected = selectedTag == tag.id
        holder.itemView.setOnClickListener {
            // The stored id makes later binds select this tag's row.
            selectedTag = tag.id
            onSelected(tag)
            holder.itemView.isSelected = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.clients_filters_option_tag,
                parent,
                false
            )
        )

}
