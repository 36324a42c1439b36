/*
 * Wraps a Drawable as an IconDrawer. It sizes the drawable's bounds from a requested height,
 * keeping the intrinsic aspect ratio, and then moves and tints it. The reported width and height
 * are read from those bounds.
 */
package ru.gardetra.sbis.design.logo.utils.icon

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class DefaultIconDrawer(
    private val drawable: Drawable,
    override val defaultHeight: Int
) : IconDrawer {
    override val height: Int
        get() = drawable.bounds.height()

    override val width: Int
        get() = drawable.bounds.width()

    init {
        updateIconSizeByHeight(defaultHeight)
    }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun setOffset(offsetLeft: Int, offsetTop: Int) {
        // Moves the bounds to the offset, keeping its width and height.
        val bounds = drawable.copyBounds()
        bounds.offsetTo(offsetLeft, offsetTop)
        drawable.bounds = bounds
    }

    override fun updateIconSizeByHeight(height: Int): Boolean {
        if (drawable.bounds.height() == height) {
            return false
        }
        // Width follows the intrinsic aspect ratio and is truncated: an intrinsic 48x24 gives a
        // ratio of 2.0, so height 30 yields bounds (0,0,60,30). The bounds restart at the origin,
        // so setOffset must be called after any resize.
        val widthToHeightRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
        val width = (height * widthToHeightRatio).toInt()
        drawable.bounds = Rect(0, 0, width, height)
        return true
    }

    override fun setTint(color: Int) {
        drawable.setTint(color)
    }
}
