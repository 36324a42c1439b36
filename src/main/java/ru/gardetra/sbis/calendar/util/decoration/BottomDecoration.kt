/*
 * Adds extra space after the last adapter item of a RecyclerView that uses a LinearLayoutManager,
 * and can paint a drawable into that space. getItemOffsets spots the last position, stores the
 * layout manager's orientation in a shared field and reserves the gap on the right or bottom edge.
 * onDraw later reads that stored orientation to draw the drawable just past the last attached
 * child. A positive offsetPx sizes the gap ahead of the drawable's intrinsic size.
 */
package ru.gardetra.sbis.calendar.util.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  рисует в последнем элементе списка дополнительный паддинг или картинку
 */
internal class BottomDecoration(
    private var offsetPx:Int,
    private var offsetDrawable:Drawable? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Written by getItemOffsets only when it meets the last item and read by onDraw to choose the
     * drawing direction, so it stays HORIZONTAL until then.
     */
    private var orientation = RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childCount = state.itemCount
        val viewPosition = parent.getChildAdapterPosition(view)
        // state.itemCount counts adapter items, so with 10 items only position 9 gets the offset.
        if (viewPosition == childCount -1){
            // The cast throws ClassCastException for layout managers that are not
            // LinearLayoutManager or a subclass of it.
            orientation = (parent.layoutManager as LinearLayoutManager).orientation
            when(orientation){
                RecyclerView.HORIZONTAL -> {
                    when{
                        // offsetPx wins when positive: with offsetPx 16 and a drawable 24 px wide
                        // the gap is 16, while onDraw still draws the drawable 24 px wide.
                        offsetPx > 0 -> outRect.right = offsetPx
                        offsetDrawable != null -> outRect.right = offsetDrawable!!.intrinsicWidth
                    }
                }
                RecyclerView.VERTICAL -> {
                    when{
                        offsetPx > 0 -> outRect.bottom = offsetPx
                        offsetDrawable != null -> outRect.bottom = offsetDrawable!!.intrinsicHeight
                    }
                }
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDraw(canvas, parent, state)
        // Without a drawable nothing is painted, and a gap made by offsetPx stays empty.
        if (offsetDrawable != null){
            when(orientation){
                RecyclerView.HORIZONTAL ->{
                    drawOffsetHorizontal(canvas, parent)
                }
                RecyclerView.VERTICAL -> {
                    drawOffsetVertical(canvas, parent)
                }
            }
        }
    }

    // отрисовка в случае горизонтальной ориентации LayoutManager
    private fun drawOffsetHorizontal(canvas: Canvas, parent: RecyclerView){
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // Uses the last attached child view, which is the last adapter item only once it is on
        // screen; with no children nothing is drawn.
        val child: View = parent.getChildAt(parent.childCount - 1) ?: return
        val params = child.layoutParams as RecyclerView.LayoutParams
        // The drawable starts after the child's right margin and spans the parent's padded height.
        val left = child.right + params.rightMargin
        val right = left + (offsetDrawable?.intrinsicWidth ?: 0)
        offsetDrawable?.setBounds(left, top, right, bottom)
        offsetDrawable?.draw(canvas)
    }

    // отрисовка в случае вертикальной ориентации LayoutManager
    private fun drawOffsetVertical(canvas: Canvas, parent: RecyclerView){
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val child: View = parent.getChildAt(parent.childCount - 1) ?: return
        val params = child.layoutParams as RecyclerView.LayoutParams
        // The drawable starts below the child's bottom margin and spans the parent's padded width.
        val top = child.bottom + params.bottomMargin
        val bottom = top + (offsetDrawable?.intrinsicHeight ?: 0)
        offsetDrawable?.setBounds(left, top, right, bottom)
        offsetDrawable?.draw(canvas)
    }
}
