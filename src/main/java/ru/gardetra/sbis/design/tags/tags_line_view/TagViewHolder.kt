/*
 * Holds a TagView built in code without attributes and drives it through TagViewApi: bind pushes
 * tag data, and size reaches the view only when it changes.
 */
package ru.gardetra.sbis.design.tags.tags_line_view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.tags.view.TagView
import ru.gardetra.sbis.design.tags.view.api.TagViewApi
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize

internal class TagViewHolder(
    context: Context
) : RecyclerView.ViewHolder(TagView(context, null)) {

    var size: TagSize = TagSize.S
        set(value) {
            // An equal size returns early, so rebinding with the current size does not touch the
            // view.
            if (field == value) {
                // No operations.
            } else {
                (itemView as TagViewApi).size = value
                field = value
            }
        }

    fun bind(data: TagData) {
        (itemView as TagViewApi).data = data
    }

    /**
     * The adapter returns this view type for tag items and builds this holder for it.
     */
    companion object {
        /**
         * Тип view holder для тега внутри ellipsize container.
         */
        internal const val TAG_VIEW_HOLDER_TYPE = 1111
    }
}
