/*
 * Lays list items out vertically and stretches the last item down to the bottom padding edge when
 * it would end above it. After each layout it tells the callback whether there are more items than
 * fit fully on screen.
 */
package ru.gardetra.sbis.document.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class DocumentLinearLayoutManager(
    context: Context,
    private val onLayoutCompleted: (isScrollable: Boolean) -> Unit
) : LinearLayoutManager(context) {

    internal fun isScrollable(): Boolean {
        return findLastCompletelyVisibleItemPosition() - findFirstCompletelyVisibleItemPosition() + 1 < itemCount
    }

    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
        val isItemPositionNotLast = layoutParams.viewAdapterPosition < itemCount - 1

        if (isItemPositionNotLast) {
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        } else {
            // This is the y of the inner bottom edge. For example, height 1000 and paddingBottom
            // 40 give 960, so a last item ending at 700 is laid out down to 960 instead.
            val container = height - paddingBottom
            if (bottom < container) {
                super.layoutDecoratedWithMargins(child, left, top, right, container)
            } else {
                super.layoutDecoratedWithMargins(child, left, top, right, bottom)
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        onLayoutCompleted(isScrollable())
    }

}
