/*
 * A GradientDrawable that switches the widget's default background between a solid fill and a
 * radial gradient. isGradientMode records the active mode, and the stored colours let each setter
 * skip calls that repeat the current values. In gradient mode the radius follows the bounds: it is
 * recalculated on every bounds change and when gradient colours are set on a drawable whose bounds
 * are not empty.
 */
package ru.gardetra.sbis.design.widget_template.binding

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Drawable для фона по умолчанию у виджета.
 */
@Suppress("DEPRECATION")
internal class TemplateBackgroundDrawable : GradientDrawable() {

    @ColorInt
    private var solidColor = 0
    @ColorInt
    private var startGradientColor = 0
    @ColorInt
    private var endGradientColor = 0
    private var isGradientMode = false

    public override fun onBoundsChange(bounds: Rect) {
        if (isGradientMode) {
            updateGradientRadius(bounds)
        }
        // The radius is updated before the base call, so the base class sees the new bounds with
        // the radius already set.
        super.onBoundsChange(bounds)
    }

    fun setSolidColor(@ColorInt solidColor: Int) {
        // The previous mode is kept so that a switch from gradient back to solid reapplies the
        // colour even when it equals the stored one.
        val isGradientMode = this.isGradientMode
        this.isGradientMode = false

        // сброс под новый градиемт
        startGradientColor = 0
        endGradientColor = 0

        // Example: solid red, then a gradient, then solid red again; the stored colour is still
        // red, but the saved mode is true, so setColor runs and replaces the gradient.
        if (isGradientMode || this.solidColor != solidColor) {
            this.solidColor = solidColor
            setColor(solidColor)
        }
    }

    fun setGradientColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        // Type and centre are set only on entering gradient mode; the centre is given as fractions
        // of the size, here 0.25 across and -0.15 down.
        if (!isGradientMode) {
            isGradientMode = true

            // настраиваем градиемнт
            gradientType = RADIAL_GRADIENT
            setGradientCenter(GRADIENT_CENTER_X, GRADIENT_CENTER_Y)
        }

        if (startGradientColor != startColor || endGradientColor != endColor) {
            startGradientColor = startColor
            endGradientColor = endColor
            colors = intArrayOf(startColor, endColor)
        }

        // Empty bounds mean the drawable has no size yet, and the radius is set later by
        // onBoundsChange.
        if (!bounds.isEmpty) {
            updateGradientRadius(bounds)
        }
    }

    private fun updateGradientRadius(bounds: Rect) {
        // radius should be based on content bounds
        val newRadius = maxOf(
            bounds.width() * GRADIENT_RADIUS_WIDTH_RATIO,
            bounds.height() * GRADIENT_RADIUS_HEIGHT_RATIO
        )
        if (gradientRadius == newRadius) {
            return
        }
        gradientRadius = newRadius
    }

    @Suppress("CompanionObjectInExtension")
    private companion object {

        @Deprecated("Устаревшая константа градиента")
        const val GRADIENT_CENTER_X = 0.25f

        @Deprecated("Устаревшая константа градиента")
        const val GRADIENT_CENTER_Y = -0.15f

        @Deprecated("Устаревшая константа градиента")
        const val GRADIENT_RADIUS_WIDTH_RATIO = 2.6f

        @Deprecated("Устаревшая константа градиента")
        const val GRADIENT_RADIUS_HEIGHT_RATIO = 2.1f
    }
}
