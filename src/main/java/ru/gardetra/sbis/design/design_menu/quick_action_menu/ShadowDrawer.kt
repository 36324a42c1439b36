/*
 * Paints the top and bottom edge shadows with one Paint whose vertical gradient runs from
 * shadowColor at y = 0 to transparent at shadowHeight. draw fills a band at the top, then flips
 * and shifts the shader's local matrix so the same gradient fades upward from the bottom edge.
 * Each band's alpha comes from its edge strength. The top step resets the matrix, so repeated
 * draws do not pile up transforms.
 */
package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FloatRange

/**
 * Прорисовщик тени в быстром меню.
 *
 * @param shadowColor цвет тени
 * @param shadowHeight высота тени в пикселях
 */
internal class ShadowDrawer(
        @ColorInt private val shadowColor: Int,
        @Dimension private val shadowHeight: Float) {

    private val shadowRect = Rect()
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = LinearGradient(0f, 0f, 0f, shadowHeight, shadowColor, Color.TRANSPARENT, Shader.TileMode.CLAMP)
    }

    private fun configureForBottom(shader: Shader, height: Float) {
        with(Matrix()) {
            shader.getLocalMatrix(this)
            // Mirrors about the band's middle so the opaque end moves from y = 0 to y =
            // shadowHeight.
            postScale(1f, -1f, 0f, shadowHeight / 2)
            // Example: height 500 and shadow 20 put the opaque color at 500 and transparency at
            // 480.
            postTranslate(0f, height - shadowHeight)
            shader.setLocalMatrix(this)
        }
    }

    private fun configureForTop(shader: Shader) {
        with(Matrix()) {
            shader.getLocalMatrix(this)
            // Clears the bottom flip left on the shared shader by the previous draw.
            reset()
            shader.setLocalMatrix(this)
        }
    }

    fun draw(canvas: Canvas, @FloatRange(from = 0.0, to = 1.0) topFadingEdgeStrength: Float, @FloatRange(from = 0.0, to = 1.0) bottomFadingEdgeStrength: Float, width: Int, height: Int) {
        shadowRect.set(0, 0, width, shadowHeight.toInt())
        // Example: strength 0.5 gives alpha 127.
        shadowPaint.alpha = (255 * topFadingEdgeStrength).toInt()
        configureForTop(shadowPaint.shader)
        canvas.drawRect(shadowRect, shadowPaint)
        shadowRect.set(0, height - shadowHeight.toInt(), width, height)
        configureForBottom(shadowPaint.shader, height.toFloat())
        shadowPaint.alpha = (255 * bottomFadingEdgeStrength).toInt()
        canvas.drawRect(shadowRect, shadowPaint)
    }
}
