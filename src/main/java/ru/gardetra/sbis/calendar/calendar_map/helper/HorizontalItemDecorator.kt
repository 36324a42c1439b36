/*
 * Draws a divider of fixed height above each laid-out item of a RecyclerView. getItemOffsets
 * reserves the gap and onDraw paints the drawable into it, inset horizontally by the parent
 * padding plus the given margins.
 */
package ru.gardetra.sbis.calendar.calendar_map.helper

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Декорация для создания разделителей между элементами списка.
 *
 * @param drawable фон декоратора.
 * @param height   высота декоратора.
 * @param marginLeft  отступ слева.
 * @param marginRight отступ справа.
 */
internal class HorizontalItemDecorator(
    private val drawable: Drawable,
    @param:Px private val height: Int,
    @Px private val marginLeft: Int = 0,
    @Px private val marginRight: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The super call clears the rect to zero, so top is the only inset; the first item also
        // gets a divider above it.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = height
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For example, width 1000, paddings 16 each, marginLeft 8 and marginRight 0 give 1000 - 16
        // - 0 - 24 = 960. The right edge is then 960 + 24 = 984, which equals 1000 - 16.
        val recyclerViewVisibleWidth = (parent.width - parent.paddingRight
                - marginRight - (parent.paddingLeft + marginLeft))
        // childCount covers only the currently attached children, so dividers are drawn just for
        // visible items.
        val childBlockCount = parent.childCount
        for (index in 0 until childBlockCount) {
            val view = parent.getChildAt(index)
            // The cast requires RecyclerView.LayoutParams. Subtracting the top margin puts the
            // divider in the decoration gap, which lies above the margin.
            val topMargin = (view.layoutParams as RecyclerView.LayoutParams).topMargin
            val startPoint = view.top - topMargin
            // For example, view.top 200, topMargin 8 and height 2 give startPoint 192 and endPoint
            // 190, so the drawable fills rows 190 to 192.
            val endPoint = startPoint - height
            drawable.setBounds(
                parent.paddingLeft + marginLeft,
                endPoint,
                recyclerViewVisibleWidth + (parent.paddingLeft + marginLeft),
                startPoint
            )
            drawable.draw(canvas)
        }
    }
}
