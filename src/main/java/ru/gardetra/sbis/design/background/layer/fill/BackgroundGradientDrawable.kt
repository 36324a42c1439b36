/*
 * Fills the drawable's bounds with a solid colour, a linear gradient or a radial gradient built
 * from cached colour and position arrays. The setters change the angle, type or points and mark
 * the shader stale only when a value really differs, then invalidate. draw rebuilds the shader
 * lazily from the current bounds size before painting the whole rectangle. A bounds change also
 * marks the shader stale. The colour and position arrays are reused as long as the number of
 * points stays the same.
 */
package ru.gardetra.sbis.design.background.layer.fill

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.FloatRange
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Реализация отрисовки простого градиента ([GradientType]).
 *
 */
internal class BackgroundGradientDrawable : Drawable() {

    private val paint: Paint = Paint()
    private var angle: Float = 0F
    private var gradientType = GradientType.LINEAR
    private var cachedColors: IntArray? = null
    private var cachedPositions: FloatArray? = null
    /**
     * Set by any change to the angle, type, points or bounds and cleared in updateShader. It
     * starts as true so the first draw builds a shader.
     */
    private var needUpdateShader: Boolean = true

    /**
     * Устанавливает угол, под которым располагается градиент.
     *
     * Угол задается в градусах и может иметь значение [0..360].
     * > Угол 0 соответствует градиенту снизу вверх.
     *
     */
    fun setAngle(@FloatRange(from = 0.0, to = 360.0) angle: Float) {
        // Setting the same angle again costs neither a shader rebuild nor a redraw.
        if (this.angle == angle) return

        this.angle = angle
        needUpdateShader = true
        invalidateSelf()
    }

    /**
     * Устанавливает точки цветовой интерполяции для градиента.
     *
     */
    fun setGradientPoints(points: List<GradientPoint>) {
        // At least one point is required, because updateShader needs a colour. A single point
        // gives a solid fill.
        if (points.isEmpty()) {
            throw IllegalArgumentException(GRADIENT_POINTS_ERROR_DESCRIPTION)
        }

        // The arrays are overwritten in place. Each index is compared to the new point, so the
        // flag is raised only where a colour or position really differs.
        val colorArray = getOrCreateColorsArray(points.size)
        val positionsArray = getOrCreatePositionArray(points.size)

        points.forEachIndexed { index, point ->
            if (colorArray[index] != point.color) {
                colorArray[index] = point.color
                needUpdateShader = true
            }

            if (positionsArray[index] != point.position) {
                positionsArray[index] = point.position
                needUpdateShader = true
            }
        }

        // This is also true when an earlier change has not been drawn yet, so an extra invalidate
        // can happen here.
        if (needUpdateShader) {
            invalidateSelf()
        }
    }

    /**
     * Устанавливает тип градиента.
     *
     */
    fun setGradientType(type: GradientType) {
        if (gradientType != type) {
            gradientType = type
            needUpdateShader = true
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        if (needUpdateShader) {
            // The shader is built in local coordinates from 0,0 up to the bounds width and height.
            updateShader(bounds.width(), bounds.height())
        }
        canvas.drawRect(bounds, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // No invalidate is called here. The next draw rebuilds the shader for the new size.
        needUpdateShader = true
    }

    /**
     * Reported as translucent because gradient colours and the paint alpha may not be opaque.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        if (paint.alpha != alpha) {
            paint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }
    }

    private fun getOrCreateColorsArray(size: Int): IntArray {
        return cachedColors
            ?.takeIf { it.size == size }
            ?: IntArray(size).also { cachedColors = it }
    }

    private fun getOrCreatePositionArray(size: Int): FloatArray {
        return cachedPositions
            ?.takeIf { it.size == size }
            ?: FloatArray(size).also { cachedPositions = it }
    }

    private fun updateShader(width: Int, height: Int) {
        // The flag is cleared before the early returns. Zero-sized bounds or missing arrays
        // therefore skip the rebuild until another change raises the flag again.
        needUpdateShader = false
        if (width <= 0 || height <= 0) return

        val colors = cachedColors ?: return
        val positions = cachedPositions ?: return

        // With one colour the shader is removed and paint.color paints a plain fill. A Solid style
        // reaches this case.
        if (colors.size == 1) {
            paint.shader = null
            paint.color = colors[0]
            return
        }

        paint.shader = when (gradientType) {
            GradientType.LINEAR -> createLinearGradient(
                width = width.toFloat(),
                height = height.toFloat(),
                angle = angle,
                colors = colors,
                positions = positions
            )
            GradientType.RADIAL -> createRadialGradient(
                width = width.toFloat(),
                height = height.toFloat(),
                colors = colors,
                positions = positions
            )
        }
    }

    private fun createLinearGradient(
        width: Float,
        height: Float,
        angle: Float,
        colors: IntArray,
        positions: FloatArray
    ): LinearGradient {
        // For angle 0 the rotated angle is 270°, so cos is 0 and sin is -1. The start is then the
        // bottom centre and the end is the top centre, i.e. bottom to top. Angle 90 gives 360°,
        // which runs left to right.
        val centerX = width / 2
        val centerY = height / 2

        //В вычисления угла мы передаем CSS_FORMAT_OFFSET - это смещение, которое сделано для того,
        //чтобы превратить математически корректное значение в CSS формат. При каждом использовании
        //cos/sin эту вещь требуется проивести. То есть при вычислении х ОБЯЗАНЫ использоваться
        //поворот по cos, при вычислении у ОБЯЗАНЫ использоваться поворот по sin.
        val rotateX = kotlin.math.cos(Math.toRadians((angle + CSS_FORMAT_OFFSET).toDouble()).toFloat())
        val rotateY = kotlin.math.sin(Math.toRadians((angle + CSS_FORMAT_OFFSET).toDouble()).toFloat())

        //Вычисление длины градиента с помощью единичного вектора и длины сторон.
        val gradientLineLength = ((abs(width * rotateX) + abs(height * rotateY)) / 2)

        //Вычисление стартовой и конечной точки в зависимости от угла.
        val startX = centerX - gradientLineLength * rotateX
        val startY = centerY - gradientLineLength * rotateY
        val endX = centerX + gradientLineLength * rotateX
        val endY = centerY + gradientLineLength * rotateY

        // CLAMP paints pixels past the end points with the first or last colour.
        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

    private fun createRadialGradient(
        width: Float,
        height: Float,
        colors: IntArray,
        positions: FloatArray
    ): RadialGradient {
        // The radius is half the diagonal, so the last stop reaches the corners. For 300x400 the
        // diagonal is 500 and the radius is 250.
        val gradientRadius = sqrt(width * width + height * height) / 2
        return RadialGradient(
            width / 2,
            height / 2,
            gradientRadius,
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

    private companion object {
        //Смещение на 90+180=270 градусов для перевода угла в CSS формат.
        @Deprecated(message = "Удалить, когда будет переделано отображение градиента на сервере.")
        const val CSS_FORMAT_OFFSET = 270
    }
}

private const val GRADIENT_POINTS_ERROR_DESCRIPTION = "Должна быть минимум 1 точка градиента"
