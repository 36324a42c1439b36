/*
 * Sets horizontal spacing for chips in a RecyclerView. Each chip gets a left offset, except that
 * positions 0 and 1 get none when the general icon is visible. Only the last chip gets a right
 * offset. getItemOffsets works out where the item sits, and getOutRectBounds turns that into pixel
 * values.
 */
package ru.gardetra.sbis.design.folders.view.compact.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.theme.global_variables.Offset

/** Декоратор для управления отступами между чипсами. */
internal class ChipsItemDecorator(
    context: Context,
    val generalIconVisibility: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once in the constructor and used for every non-zero offset.
     */
    private val largeOffset: Int = Offset.M.getDimenPx(context)

    private inline fun getOutRectBounds(
        isFirst: Boolean,
        isLast: Boolean,
        isFolderIconVisible: Boolean,
        action: (left: Int, right: Int) -> Unit
    ) {
        // When the icon is hidden, position 0 still gets largeOffset because the visibility check
        // fails.
        val left = if ((isFirst) && isFolderIconVisible) 0 else largeOffset
        val right = if (isLast) largeOffset else 0

        action(left, right)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // Example: with the icon visible and 5 items, positions 0 and 1 count as first and
        // position 4 as last.
        val isFirst = (generalIconVisibility && position == 1) || (position == 0)
        val isLast = position == itemCount - 1

        getOutRectBounds(isFirst, isLast, generalIconVisibility) { left, right ->
            outRect.left = left
            outRect.right = right
        }
    }
}
