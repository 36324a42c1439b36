/*
 * Pushes the adapter's first item down by width pixels, but only when the layout manager reports
 * no top decoration for it.
 */
package ru.gardetra.sbis.news.view.listview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FirstItemMarginDecoration(
    private val width: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            val lm = parent.layoutManager
            // A null layout manager gives null here, so no offset is added.
            if (lm?.getTopDecorationHeight(view) == 0) {
                rect.top = width
            }
        }
    }
}
