/*
 * Draws a card background by wrapping a GradientDrawable that is coloured from the item colour
 * state list. By default the card is inset on both sides and rounded on every corner. In
 * full-width mode it spans the whole bounds with square top corners. Bounds, state, alpha and
 * colour filter are all passed on to the inner shape, and every bounds change or mode switch
 * rebuilds its geometry.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.design.util.dpToDimension
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.list.view.background.ColorProvider

/**
 * Фон секции в формате подложки.
 *
 */
internal class SectionCardDrawable(context: Context) : Drawable() {

    private val shape: GradientDrawable = GradientDrawable().apply {
        setColor(ColorProvider(context).getItemColorStateList())
    }

    private val cornerRadius = context.dpToDimension(16)

    private val sideInset = context.dpToPx(8)

    var isFullWidth: Boolean = false
        set(value) {
            // Setting the same value again returns early, so no rebuild or redraw takes place.
            if (field == value) return
            field = value
            updateShape()
        }

    init {
        // The bounds are still empty here; this call mainly sets up the corner radii.
        updateShape()
    }

    private fun updateShape() {
        val inset = if (isFullWidth) 0 else sideInset
        // Example: with bounds 0..1080 and a 24px inset, the shape spans 24..1056; in full-width
        // mode it spans 0..1080.
        shape.setBounds(bounds.left + inset, bounds.top, bounds.right - inset, bounds.bottom)
        val corner = if (isFullWidth) 0.toFloat() else cornerRadius
        // The pairs run top-left, top-right, bottom-right, bottom-left, so full width squares only
        // the top corners and the bottom ones stay rounded.
        shape.cornerRadii = floatArrayOf(
            corner, corner,
            corner, corner,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius
        )
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        shape.draw(canvas)
    }

    /**
     * Being stateful means the view sends pressed and other states on to the shape's colour state
     * list.
     */
    override fun isStateful(): Boolean = shape.isStateful

    override fun onBoundsChange(bounds: Rect) = updateShape()

    /**
     * This returns the shape's result, which tells the caller whether the state change altered the
     * look and needs a redraw.
     */
    override fun onStateChange(state: IntArray) = shape.setState(state)

    /**
     * The drawable always reports itself translucent, whatever the colour.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        shape.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shape.colorFilter = colorFilter
    }
}
