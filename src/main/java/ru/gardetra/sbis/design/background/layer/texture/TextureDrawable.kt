/*
 * Draws a bitmap as a texture repeated in both directions across the bounds, placed so the focus
 * point picks which part of the texture lines up with the bounds. setSource, setTexturePoint and
 * bounds changes each recompute the shader's translation, and draw only fills the bounds with the
 * shader paint. For example, with bounds 300 wide starting at 0, an image 100 wide and x = 0.5,
 * the shift is 0 + (300 - 100) * 0.5 = 100, so one tile sits centred at 100..200.
 */
package ru.gardetra.sbis.design.background.layer.texture

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Реализация [Drawable], предназначенная для отрисовки текстурного фона.
 *
 * @property texturePoint точка фокуса текстуры.
 * @property source изображение текстуры.
 */
class TextureDrawable : Drawable() {

    /**
     * Focus point used by updateShaderMatrix; it is replaced only through setTexturePoint.
     */
    private var texturePoint: TexturePoint = TexturePoint.center()

    private val shaderMatrix = Matrix()

    private var shader: BitmapShader? = null
    private val paint = Paint()
    private var source: Bitmap? = null

    /**
     * Обновляет локальную матрицу [Shader]'а.
     */
    private fun updateShaderMatrix() {
        val image = source ?: return
        val shader = shader ?: return
        // With empty bounds the matrix is left unchanged; onBoundsChange runs this again once
        // bounds are set.
        val bounds = bounds.takeUnless { it.isEmpty } ?: return

        // x = 0 puts the image's left edge on the bounds' left edge, and x = 1 puts its right edge
        // on the right edge.
        val xTranslate: Float = bounds.left + (bounds.width() - image.width) * texturePoint.x
        val yTranslate: Float = bounds.top + (bounds.height() - image.height) * texturePoint.y
        shaderMatrix.setTranslate(xTranslate, yTranslate)

        shader.setLocalMatrix(shaderMatrix)
    }

    override fun draw(canvas: Canvas) {
        // Until a bitmap is set the paint has no shader, so nothing is drawn.
        if (source == null) return

        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        if (paint.alpha == alpha) return
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (paint.colorFilter == colorFilter) return
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * -1 tells callers there is no intrinsic size while no bitmap is set.
     */
    override fun getIntrinsicHeight(): Int = source?.height ?: -1

    override fun getIntrinsicWidth(): Int = source?.width ?: -1

    override fun onBoundsChange(bounds: Rect) {
        updateShaderMatrix()
    }

    fun setSource(bitmap: Bitmap?) {
        // The identity check keeps the shader from being rebuilt for the same bitmap.
        if (source === bitmap) return

        source = bitmap
        // A null bitmap also clears the paint's shader, so the old texture is not drawn.
        shader = bitmap?.let { BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
        paint.shader = shader

        updateShaderMatrix()
        invalidateSelf()
    }

    fun setTexturePoint(point: TexturePoint) {
        if (texturePoint == point) return

        texturePoint = point
        updateShaderMatrix()
        invalidateSelf()
    }
}
