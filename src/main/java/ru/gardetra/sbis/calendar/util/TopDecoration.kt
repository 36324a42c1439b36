/*
 * Adds a top gap above the first item of a vertically oriented RecyclerView and, if a drawable is
 * given, paints it across the top. getItemOffsets records the layout manager orientation that
 * onDraw reads later, so nothing is drawn until position 0 has been laid out.
 */
package ru.gardetra.sbis.calendar.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Используется для добавления отступа сверху в [RecyclerView]
 * @param mOffsetPx - отступ сверху в пикселях с помощью одной константы offset
 * @param mOffsetDrawable - если требуется задать отступ с помощью Drawable
 */
class TopDecoration(
        private var mOffsetPx: Int,
        private var mOffsetDrawable: Drawable? = null
) : RecyclerView.ItemDecoration() {
    /**
     * Starts at 0, which equals LinearLayoutManager.HORIZONTAL, so onDraw draws nothing until
     * getItemOffsets sees the first item.
     */
    private var mOrientation: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (pos != 0) return
        // The parent needs a LinearLayoutManager or a subclass; any other layout manager fails
        // this cast.
        mOrientation = (parent.layoutManager as LinearLayoutManager).orientation
        when (mOrientation) {
            LinearLayoutManager.VERTICAL ->
                when {
                    // A positive pixel value takes precedence; with mOffsetPx 0 and a 24 px
                    // drawable, the top gap is 24.
                    mOffsetPx > 0 -> {
                        outRect.top = mOffsetPx
                    }
                    else -> mOffsetDrawable?.let {
                        outRect.top = it.intrinsicHeight
                    }
                }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        mOffsetDrawable ?: return
        when (mOrientation) {
            LinearLayoutManager.VERTICAL -> drawOffsetVertical(canvas, parent)
        }

    }

    private fun drawOffsetVertical(c: Canvas, parent: RecyclerView) {
        var top = 0
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        top += mOffsetDrawable?.intrinsicHeight ?: 0
        val bottom = top
        // The bounds always start at the parent's top edge, not at the first item's scrolled
        // position.
        mOffsetDrawable?.setBounds(left, 0, right, bottom)
        mOffsetDrawable?.draw(c)
    }

}
