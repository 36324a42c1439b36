/*
 * Draws a dimming layer with rounded outer corners. The layer fills the bounds rect, or the whole
 * view when that rect is empty, and has rounded holes cut for each Area so those regions stay
 * undimmed. Every setter stores its value and invalidates, and onDraw rebuilds the path from the
 * current state on each draw. The view fills its parent and carries a fixed id.
 */
package ru.gardetra.sbis.design.container.view.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.watcher.Area

/**
 * Затемнение экрана под контейнером с "окнами" [Area], которые не затемняются (например, якорь контейнера).
 * Затемняется область [getBoundsRect] (весь view, если она пуста) со скруглёнными внешними углами.
 */
@SuppressLint("ViewConstructor")
internal class OverlayWithRectView(context: Context) : View(context) {

    private var areas: List<Area> = emptyList()
    private val boundsRect = Rect()
    private var outerCutCornersRadius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DEFAULT_DIM_COLOR }
    private val path = Path()
    private val areaPath = Path()

    init {
        id = R.id.container_dim_overlay_view
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun getAreas(): List<Area> = areas

    fun setAreas(areas: List<Area>) {
        this.areas = areas
        invalidate()
    }

    /**
     * Returns a copy, so changing the result does not alter the stored bounds or skip the redraw
     * done by the setter.
     */
    fun getBoundsRect(): Rect = Rect(boundsRect)

    fun setBoundsRect(bounds: Rect) {
        boundsRect.set(bounds)
        invalidate()
    }

    @ColorInt
    fun getDimColor(): Int = paint.color

    fun setDimColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    fun getOuterCutCornersRadius(): Float = outerCutCornersRadius

    fun setOuterCutCornersRadius(radius: Float) {
        outerCutCornersRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bounds = if (boundsRect.isEmpty) RectF(0f, 0f, width.toFloat(), height.toFloat()) else RectF(boundsRect)
        // rewind clears the reused path without releasing its memory, so no new path is allocated
        // on each draw.
        path.rewind()
        path.addRoundRect(bounds, outerCutCornersRadius, outerCutCornersRadius, Path.Direction.CW)
        areas.forEach { area ->
            areaPath.rewind()
            areaPath.addRoundRect(RectF(area.rect), area.radius, area.radius, Path.Direction.CW)
            // Each area is subtracted from the accumulated shape. Overlapping areas therefore
            // merge into one hole, and any part of an area outside the bounds has no effect.
            path.op(areaPath, Path.Op.DIFFERENCE)
        }
        canvas.drawPath(path, paint)
    }

    private companion object {
        /** Затемнение по умолчанию: чёрный с прозрачностью 40%. */
        val DEFAULT_DIM_COLOR = Color.argb(102, 0, 0, 0)
    }
}
