/*
 * Paints opaque black bars, as wide as the fallback insets, along the left, right and bottom edges
 * of its bounds; the top inset is ignored. update() stores the new insets, shows the drawable only
 * when one of those three sides is nonzero, and invalidates it. draw() paints nothing while the
 * drawable is hidden, has no such inset, or has empty bounds.
 */
package ru.gardetra.sbis.design.insets.internal

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.graphics.Insets

/**
 * Рисует чёрные полосы на месте fallback-инсетов слева, справа и снизу.
 *
 * Видим только когда есть ненулевые fallback-инсеты.
 */
class SystemInsetsFallbackDrawable : Drawable() {

    private val paint: Paint = Paint().apply {
        color = 0xFF000000.toInt()
    }

    private var fallbackInsets: Insets = Insets.NONE

    init {
        // Starts hidden to match the initial NONE insets.
        setVisible(false, false)
    }

    override fun draw(canvas: Canvas) {
        val currentBounds = bounds
        if (!isVisible || !fallbackInsets.hasInsets() || currentBounds.isEmpty) return

        fallbackInsets.left
            .takeIf { it > 0 }
            ?.let {
                // Example: with bounds.left 0 and an inset of 24, the bar spans x from 0 to 24
                // over the full height.
                val occupiedBounds = currentBounds.left
                canvas.drawRect(
                    occupiedBounds.toFloat(),
                    currentBounds.top.toFloat(),
                    (occupiedBounds + it).toFloat(),
                    currentBounds.bottom.toFloat(),
                    paint
                )
            }

        fallbackInsets.right
            .takeIf { it > 0 }
            ?.let {
                // Example: with bounds.right 1080 and an inset of 48, the bar spans x from 1032 to
                // 1080.
                val occupiedBounds = currentBounds.right
                canvas.drawRect(
                    (occupiedBounds - it).toFloat(),
                    currentBounds.top.toFloat(),
                    occupiedBounds.toFloat(),
                    currentBounds.bottom.toFloat(),
                    paint
                )
            }

        fallbackInsets.bottom
            .takeIf { it > 0 }
            ?.let {
                // The bottom bar covers the full width, so it overlaps the corners of the side
                // bars.
                val occupiedBounds = currentBounds.bottom
                canvas.drawRect(
                    currentBounds.left.toFloat(),
                    (occupiedBounds - it).toFloat(),
                    currentBounds.right.toFloat(),
                    occupiedBounds.toFloat(),
                    paint
                )
            }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        // Replaces the alpha of the opaque black paint, so all three bars fade together.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    fun update(fallbackInsets: Insets) {
        this.fallbackInsets = fallbackInsets
        setVisible(fallbackInsets.hasInsets(), false)
        invalidateSelf()
    }
}
