/*
 * Paints the selection background of one calendar quantum as a rounded rectangle that fills the
 * drawable's bounds. For PRESELECTED it also draws an outline on top of the fill. Setting
 * quantumType or drawableType stores the value and calls invalidateSelf, and draw reads both on
 * every pass. cornersRounded turns the placement into four flags in the order top-left, top-right,
 * bottom-right, bottom-left, and draw expands them into the eight radii that Path.addRoundRect
 * expects. The path and rect fields are reused on every draw, so no objects are allocated while
 * drawing.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumDrawableType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumPlacementType
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SelectedItemColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Фон выделения кванта (месяца, квартала, полугодия, года): скругляются только углы, не
 * примыкающие к выделенным соседям ([quantumType]); вид выделения задаёт [drawableType].
 */
internal open class QuantumBackgroundDrawable(context: Context) : Drawable() {

    /**
     * Radius given to each corner whose flag is true; corners whose flag is false get 0 through r.
     */
    private val radius = BorderRadius.M.getDimen(context)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = SelectedItemColor.DEFAULT.getColor(context)
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = BorderThickness.S.getDimen(context)
        color = StyleColor.PRIMARY.getTextColor(context)
    }
    private val path = Path()
    private val rect = RectF()

    /** Положение среди выделенных соседей. */
    var quantumType: QuantumPlacementType = QuantumPlacementType.SINGLE
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Вид выделения. */
    var drawableType: QuantumDrawableType = QuantumDrawableType.NONE
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        // With NONE the method returns before touching rect or path, so nothing is drawn.
        if (drawableType == QuantumDrawableType.NONE) return
        rect.set(bounds)
        // Destructuring a List calls component1 to component4, so cornersRounded has to return at
        // least four flags or this line throws.
        val (topLeft, topRight, bottomRight, bottomLeft) = cornersRounded(quantumType)
        // Each corner takes an x and a y radius, so each flag is repeated twice to make circular
        // corners. For example, TOP gives false, false, true, true, which becomes 0,0,0,0,R,R,R,R,
        // so only the two bottom corners are rounded.
        val radii = floatArrayOf(
            r(topLeft), r(topLeft), r(topRight), r(topRight),
            r(bottomRight), r(bottomRight), r(bottomLeft), r(bottomLeft)
        )
        // reset drops the contour from the previous draw; without it the new rectangle would be
        // added to the old path and both would be filled.
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, fillPaint)
        if (drawableType == QuantumDrawableType.PRESELECTED) {
            // A stroke is centred on its path. Insetting the rect by half the stroke width keeps
            // the whole outline inside the bounds: a 2 px stroke shrinks the rect by 1 px on each
            // side. The fill's radii are reused on the smaller rect.
            val half = strokePaint.strokeWidth / 2
            rect.inset(half, half)
            path.reset()
            path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(path, strokePaint)
        }
    }

    /**
     * Converts one corner flag into a radius: the shared radius for a rounded corner, 0 for a
     * square one.
     */
    private fun r(rounded: Boolean) = if (rounded) radius else 0f

    /** Скругление углов (верх-лево, верх-право, низ-право, низ-лево) для положения [type]. */
    private fun cornersRounded(type: QuantumPlacementType): List<Boolean> = when (type) {
        QuantumPlacementType.SINGLE -> listOf(true, true, true, true)
        // All of these placements get four square corners.
        QuantumPlacementType.MULTIPLE, QuantumPlacementType.NO_LEFT, QuantumPlacementType.NO_RIGHT,
        QuantumPlacementType.NO_TOP, QuantumPlacementType.NO_BOTTOM, QuantumPlacementType.IN_LINE -> listOf(false, false, false, false)
        // Each corner placement rounds exactly one corner. TOP_LEFT rounds the bottom-right one,
        // TOP_RIGHT the bottom-left, BOTTOM_LEFT the top-right and BOTTOM_RIGHT the top-left.
        QuantumPlacementType.TOP_LEFT -> listOf(false, false, true, false)
        QuantumPlacementType.TOP_RIGHT -> listOf(false, false, false, true)
        QuantumPlacementType.BOTTOM_LEFT -> listOf(false, true, false, false)
        QuantumPlacementType.BOTTOM_RIGHT -> listOf(true, false, false, false)
        QuantumPlacementType.TOP -> listOf(false, false, true, true)
        QuantumPlacementType.BOTTOM -> listOf(true, true, false, false)
        QuantumPlacementType.LEFT -> listOf(false, true, true, false)
        QuantumPlacementType.RIGHT -> listOf(true, false, false, true)
    }

    /**
     * Alpha is set on both paints so the fill and the outline fade together; invalidateSelf asks
     * the host to redraw.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    /**
     * The filter goes on both paints for the same reason as the alpha, so the fill and the outline
     * are always tinted alike.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reports TRANSLUCENT because rounded corners, and the NONE state, leave parts of the bounds
     * transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
