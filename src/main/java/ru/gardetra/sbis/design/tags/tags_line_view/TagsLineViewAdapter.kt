/*
 * Lets the ellipsizable container adapter show tags: TagData items with a non-nil uuid get their
 * own view type and a TagViewHolder, and every other item goes to the base adapter. itemSize is
 * shared by all tag holders and also sizes the more button.
 */
package ru.gardetra.sbis.design.tags.tags_line_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.tags.ellipsize_container.EllipsizableContainerAdapter
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize

/**
 * Adapter для tags line view. Адаптирует типы [TagData].
 */
internal class TagsLineViewAdapter(context: Context) : EllipsizableContainerAdapter(context) {

    @SuppressLint("NotifyDataSetChanged")
    var itemSize: TagSize = TagSize.S
        set(value) {
            // A repeated value returns early; a new one also resizes the more button and rebinds
            // everything, since every tag must apply it.
            if (field == value) {
                // No operations.
            } else {
                field = value
                moreButtonSize = value
                // Use notifyDataSetChanged because change the size property of all items.
                notifyDataSetChanged()
            }
        }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // A TagData with the nil uuid goes to the base adapter's view type.
        return if (item is TagData && item.uuid != UUIDUtils.NIL_UUID) {
            TagViewHolder.TAG_VIEW_HOLDER_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TagViewHolder -> {
                // The cast holds because only TagData items get this holder type; size is
                // reapplied on each bind.
                holder.bind(data = items[position] as TagData)
                holder.size = itemSize
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TagViewHolder.TAG_VIEW_HOLDER_TYPE -> {
                TagViewHolder(parent.context)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
