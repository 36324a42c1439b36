/*
 * Builds progress-row view holders and sizes them for where the progress item sits.
 * createViewHolder inflates the stub layout with the parent's layout params. bindToViewHolder then
 * changes those params for the given place: top and bottom rows stretch to full width, while left
 * and right rows wrap their width and fill the height.
 */
package ru.gardetra.sbis.list.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.R
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.utils.ProgressItemPlace

/**
 * Helper для [ProgressViewHolder]
 */
internal class ProgressViewHolderHelper :
    ViewHolderHelper<ProgressItemPlace, RecyclerView.ViewHolder> {

    override fun bindToViewHolder(data: ProgressItemPlace, viewHolder: RecyclerView.ViewHolder) {
        when (data) {
            ProgressItemPlace.TOP,
            ProgressItemPlace.BOTTOM -> {
                viewHolder.itemView.run {
                    // Reassigning layoutParams, rather than only editing the object, makes the
                    // view request a new layout. The height is not reset here, so a holder reused
                    // after a left or right binding keeps MATCH_PARENT height.
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply { width = MATCH_PARENT }
                }
            }
            ProgressItemPlace.LEFT,
            ProgressItemPlace.RIGHT -> {
                viewHolder.itemView.run {
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                        width = WRAP_CONTENT
                        height = MATCH_PARENT
                    }
                }
            }
        }
    }

    override fun createViewHolder(parentView: ViewGroup): ProgressViewHolder {
        // Inflating with the parent but attachToRoot false gives the view layout params from the
        // parent, so the later casts in bindToViewHolder find a non-null object. The RecyclerView
        // attaches the view itself.
        return ProgressViewHolder(
            LayoutInflater
                .from(parentView.context)
                .inflate(R.layout.list_item_bottom_stub, parentView, false)
        )
    }
}
