package ru.gardetra.sbis.tasks.impl.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Декоратор для добавления отступа к первому элементу, если у него не может быть ненулевого верхнего margin-а
 * (например, в необходимо состояние аппбара, при котором сам аппбар - не AppBarLayout)
 *
 * @param dividerDrawable рисуемая часть дивайдера
 */
internal class FirstItemMarginDecoration(private val dividerDrawable: Drawable) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only adapter position 0 gets a top offset equal to the divider height; views without a
        // position get none.
        when (parent.getChildAdapterPosition(view)) {
            0 -> outRect.top = dividerDrawable.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The divider is drawn above the topmost attached child, whatever its adapter position.
        parent.getChildAt(0)?.run {
            val layoutParams = layoutParams as RecyclerView.LayoutParams
            // The divider fills the strip of its own height ending at this edge, e.g. top 48 and
            // height 2 give bounds 46..48.
            val top = this.top - layoutParams.topMargin + this.translationY.roundToInt()
            val bottom = top
            val updatedTop = top - dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(left, updatedTop, right, bottom)
            // Follows the child's alpha (0..1 scaled to 0..255), so the divider fades together
            // with the item.
            dividerDrawable.alpha = (alpha * 255).toInt()
            dividerDrawable.draw(canvas)
        }

    }
}
