/*
 * Draws a fixed-size, filled trapezoid marker. The path is built once from two theme offsets.
 * Measuring ignores the parent's specs and reports those offsets as width and height. Drawing
 * fills the path with a paint colored from markerColor, or from the secondary border color, and
 * setMarkerColor can change that color later.
 */
package ru.gardetra.sbis.motivation_widgets.features.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.motivation_widgets.R

/**
 * Вертикальный маркер в форме трапеции.
 */
class MarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val offset2Xs: Float = Offset.X2S.getDimen(context)
    private val offsetX2L: Float = Offset.X2L.getDimen(context)
    /**
     * The left edge spans the full height offsetX2L, and the right edge is inset by offset2Xs at
     * both ends; for example, with offset2Xs=4 and offsetX2L=24, the right edge runs from y=4 to
     * y=20.
     */
    private val path: Path = Path().apply {
        moveTo(0f, 0f)
        lineTo(0f, offsetX2L)
        lineTo(offset2Xs, offsetX2L - offset2Xs)
        lineTo(offset2Xs, offset2Xs)
        lineTo(0f, 0f)
        close()
        fillType = Path.FillType.EVEN_ODD
    }

    @SuppressLint("Recycle")
    private val paint: Paint = context.obtainStyledAttributes(
        attrs, R.styleable.MarkerView, defStyleAttr, 0
    ).useSafe {
        return@useSafe Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The secondary border color is used only when the markerColor attribute is absent.
            this.color = it.getColor(
                R.styleable.MarkerView_markerColor,
                StyleColor.SECONDARY.getBorderColor(context)
            )
            style = Paint.Style.FILL
        }
    }

    /**
     * На Android S и выше [TypedArray] закрывается как [AutoCloseable], ниже - освобождается вручную.
     */
    private inline fun <R> TypedArray.useSafe(block: (TypedArray) -> R): R = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        use(block)
    } else {
        // Below Android S, recycle sits in finally, so the array is released even if block throws.
        try {
            block(this)
        } finally {
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    /**
     * The size is always offset2Xs by offsetX2L, with fractions dropped by toInt, whatever the
     * parent allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            offset2Xs.toInt(),
            offsetX2L.toInt()
        )
    }

    fun setMarkerColor(@ColorInt color: Int) {
        paint.color = color
        // Calls invalidate so the next onDraw fills the path with the new color.
        invalidate()
    }
}
