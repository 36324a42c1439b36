/*
 * Adds extra space after the last adapter item of a list laid out by a LinearLayoutManager, and
 * can paint a drawable into that space. During layout, getItemOffsets records the list's
 * orientation and widens the right or bottom edge of the last item. onDraw then reads that stored
 * orientation to choose the horizontal or vertical painter. A positive offsetPx takes precedence
 * over the drawable's intrinsic size.
 */
package ru.gardetra.sbis.calendar.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Класс для отрисовки отсупов снизу/справа или drawable в хвосте ленты.
 * [Drawable] отрисовывается в заданный отсуп, формируемый в позиции последнего элемента.
 */
class BottomDecoration(
    private val offsetPx: Int,
    private val offsetDrawable: Drawable? = null
) : RecyclerView.ItemDecoration() {

    /**
     * This value stays 0, which equals RecyclerView.HORIZONTAL, until getItemOffsets sees the last
     * item, so any earlier onDraw takes the horizontal branch.
     */
    private var orientation: Int = 0

    private fun drawOffsetHorizontal(canvas: Canvas, parent: RecyclerView) {
        val topPosition = parent.paddingTop
        val bottomPosition = parent.height - parent.paddingBottom

        val childCount = parent.childCount
        // This takes the last child that is laid out, not necessarily the last adapter item. With
        // no children, index -1 yields null and nothing is drawn.
        val child = parent.getChildAt(childCount - 1) ?: return
        val params = child.layoutParams as RecyclerView.LayoutParams

        val leftPosition = child.right + params.rightMargin
        // For example, with child.right 500, a right margin of 8 and an intrinsic width of 40, the
        // drawable spans 508 to 548.
        val rightPosition = leftPosition + (offsetDrawable?.intrinsicWidth ?: 0)

        offsetDrawable?.setBounds(leftPosition, topPosition, rightPosition, bottomPosition)
        offsetDrawable?.draw(canvas)
    }

    private fun drawOffsetVertical(canvas: Canvas, parent: RecyclerView) {
        val leftPosition = parent.paddingLeft
        val rightPosition = parent.width - parent.paddingRight

        val childCount = parent.childCount
        val child = parent.getChildAt(childCount - 1) ?: return
        val params = child.layoutParams as RecyclerView.LayoutParams

        val topPosition = child.bottom + params.bottomMargin
        val bottomPosition = topPosition + (offsetDrawable?.intrinsicHeight ?: 0)

        offsetDrawable?.setBounds(leftPosition, topPosition, rightPosition, bottomPosition)
        offsetDrawable?.draw(canvas)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only the view at the final adapter position receives a non-zero offset.
        val itemsCount = state.itemCount

        // OFFSETS

        if (parent.getChildAdapterPosition(view) != itemsCount - 1)
            return

        // The cast requires a LinearLayoutManager or a subclass of it.
        orientation = (parent.layoutManager as LinearLayoutManager).orientation

        if (orientation == RecyclerView.HORIZONTAL) {
            when {
                // If offsetPx is 24, 24px is reserved. If offsetPx is 0 and the drawable is 40px
                // wide, 40px is reserved.
                offsetPx > 0 -> outRect.right = offsetPx
                offsetDrawable != null -> outRect.right = offsetDrawable.intrinsicWidth
            }
        } else if (orientation == RecyclerView.VERTICAL) {
            when {
                offsetPx > 0 -> outRect.bottom = offsetPx
                offsetDrawable != null -> outRect.bottom = offsetDrawable.intrinsicHeight

            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // Without a drawable, the space is only reserved and nothing is painted.
        if (offsetDrawable == null)
            return

        if (orientation == RecyclerView.HORIZONTAL) {
            drawOffsetHorizontal(canvas, parent)
        } else if (orientation == RecyclerView.VERTICAL) {
            drawOffsetVertical(canvas, parent)
        }

    }

}
