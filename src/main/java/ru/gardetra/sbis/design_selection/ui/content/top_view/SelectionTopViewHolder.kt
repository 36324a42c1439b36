/*
 * Wraps the view supplied for the top area in a full-width, content-height FrameLayout with a
 * fixed id. That FrameLayout becomes the holder's itemView, so the inner view can be hidden while
 * the container stays.
 */
package ru.gardetra.sbis.design_selection.ui.content.top_view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design_selection.R

/** Обработчик [SelectionTopItem]. */
internal class SelectionTopViewHolder(
    view: View
) : RecyclerView.ViewHolder(
    FrameLayout(view.context).apply {
        id = R.id.design_selection_top_view_container
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(view)
    }
)
