/*
 * Reserves space below each item and paints a drawable divider in it, except for the head and tail
 * counts kept by the insets base class. getItemOffsets and onDraw share the hasDivider check, so
 * space is reserved exactly where a divider is drawn and nowhere else. The divider spans the
 * list's width between its horizontal paddings, not the item's own width.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Декоратор, рисующий под элементами списка разделитель [drawableRes] во всю ширину списка,
 * кроме первых [startInset] и последних [endInset] элементов.
 */
class SimpleDividerItemDecoration(
    context: Context,
    @DrawableRes drawableRes: Int
) : DividerItemDecorationWithInsets() {

    /**
     * Construction fails with an exception if the resource yields no drawable.
     */
    private val divider: Drawable = requireNotNull(ContextCompat.getDrawable(context, drawableRes))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent, state)) {
            // Only the bottom side is set, and the divider's intrinsic height becomes the gap that
            // onDraw fills.
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent, state)) continue
            // The divider starts below the child's bottom margin, so it lands in the space
            // reserved by getItemOffsets rather than over the margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        // This throws IllegalStateException if either inset is negative, and it runs on every
        // call, so a bad setter value fails at the next offset or draw pass.
        assertNegativeInsetValue()
        val position = parent.getChildAdapterPosition(view)
        // Example: with itemCount 10, startInset 1 and endInset 2, positions 1 through 7 get
        // dividers; a view with NO_POSITION gets none.
        return position != RecyclerView.NO_POSITION &&
            position >= startInset &&
            position < state.itemCount - endInset
    }
}
