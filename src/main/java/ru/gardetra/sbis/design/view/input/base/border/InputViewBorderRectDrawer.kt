/*
 * Draws an input field's border as a stroked rectangle, or as a single line when its bounds have
 * zero height or width. Colour and thickness live in fields and are copied into the paint only
 * once it exists. The paint is created on the first draw from the current values, so setters may
 * run in any order beforehand. The colour comes from a ColorStateList resolved against drawable
 * state, and each setter reports whether its value changed so the caller can decide to redraw.
 */
package ru.gardetra.sbis.design.view.input.base.border

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt

/**
 * Класс для отрисовки границ поля ввода.
 */
class InputViewBorderRectDrawer : InputViewBorderDrawer {

    /**
     * Кисть.
     */
    private var paint: Paint? = null

    /**
     * Текущий цвет.
     */
    @ColorInt
    private var currentColor: Int

    /**
     * API для указанного цвета.
     */
    private var colorStateList: ColorStateList

    /**
     * Текущая толщина.
     */
    private var currentThickness: Float = 0f

    /**
     * Текущий размер рисования.
     */
    private val currentDrawRect: RectF = RectF()

    /**
     * Both fields start as black, so currentColor always matches the list's default before any
     * setter runs.
     */
    init {
        this.colorStateList = ColorStateList.valueOf(Color.BLACK)
        currentColor = colorStateList.defaultColor
    }

    /** @SelfDocumented */
    override val thickness: Float
        get() = currentThickness

    /** @SelfDocumented */
    override fun setThickness(size: Float): Boolean {
        // The previous value is kept only for the result: setting 2f twice returns true, then
        // false.
        val lastThickness = currentThickness
        currentThickness = size
        paint?.apply {
            strokeWidth = size
        }

        return currentThickness != lastThickness
    }

    /** @SelfDocumented */
    override val left: Float
        get() = currentDrawRect.left

    /** @SelfDocumented */
    override val top: Float
        get() = currentDrawRect.top

    /** @SelfDocumented */
    override val right: Float
        get() = currentDrawRect.right

    /** @SelfDocumented */
    override val bottom: Float
        get() = currentDrawRect.bottom

    /** @SelfDocumented */
    override fun setColor(@ColorInt color: Int): Boolean {
        // A plain colour is wrapped in a single-colour list, so a later setDrawableState resolves
        // back to this same colour.
        colorStateList = ColorStateList.valueOf(color)
        val lastColor = currentColor
        currentColor = color
        paint?.apply {
            this.color = color
        }

        return currentColor != lastColor
    }

    /** @SelfDocumented */
    override fun setColor(colorStateList: ColorStateList): Boolean {
        // The result compares the lists, not the resolved colours, and currentColor is reset to
        // the new default either way.
        val lastColorStateList = this.colorStateList
        this.colorStateList = colorStateList
        currentColor = colorStateList.defaultColor
        paint?.apply {
            color = currentColor
        }

        return this.colorStateList != lastColorStateList
    }

    /** @SelfDocumented */
    override fun draw(canvas: Canvas) =
        requirePaint {
            // Bounds (0, 10, 100, 10) collapse to zero height and are drawn as a line from (0, 10)
            // to (100, 10).
            if (isLine(currentDrawRect)) {
                drawLine(canvas, currentDrawRect, this)
            } else {
                canvas.drawRect(currentDrawRect, this)
            }
        }

    /** @SelfDocumented */
    override fun setDrawableState(drawableState: IntArray): Boolean {
        val lastColor = currentColor
        // If no state in the list matches, the previous colour is kept, so the result is false.
        currentColor = colorStateList.getColorForState(drawableState, lastColor)
        paint?.apply {
            color = currentColor
        }
        return currentColor != lastColor
    }

    /** @SelfDocumented */
    override fun setDrawBounds(left: Float, top: Float, right: Float, bottom: Float) {
        // Bounds are only stored here; draw reads them again on every call.
        currentDrawRect.set(left, top, right, bottom)
    }

    /**
     * Отрисовка линии.
     */
    private fun drawLine(canvas: Canvas, borderRect: RectF, paint: Paint) {
        canvas.drawLine(
            borderRect.left,
            borderRect.top,
            borderRect.right,
            borderRect.bottom,
            paint
        )
    }

    /** Является ли отрисовка линией */
    private fun isLine(borderRect: RectF) =
        borderRect.top == borderRect.bottom || borderRect.left == borderRect.right

    /**
     * Обеспечивает кисть рисования. Если кисти не было, она будет создана.
     */
    private fun requirePaint(block: Paint.() -> Unit) {
        (paint ?: Paint(Paint.ANTI_ALIAS_FLAG).also {
            // Caching the paint lets later setters update it directly instead of recreating it.
            paint = it
            it.run {
                style = Paint.Style.STROKE
                color = currentColor
                strokeWidth = currentThickness
            }
        }).apply {
            block()
        }
    }
}
