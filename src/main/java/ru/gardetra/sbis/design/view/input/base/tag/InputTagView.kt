/*
 * Draws a small filled triangle in the top-end corner of the view, coloured by the current tag
 * style. Measuring sizes the view to the triangle side plus padding and then rebuilds the cached
 * path. Drawing only fills that path, so the shape always follows the last measure pass.
 */
package ru.gardetra.sbis.design.view.input.base.tag

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.view.input.base.InputViewTagStyle

/** Класс отрисовки тега. */
class InputTagView(context: Context) : View(context) {

    var tagStyle: InputViewTagStyle = InputViewTagStyle.NONE
        set(value) {
            // Repeated values are skipped, so the colour is resolved from the context and a redraw
            // is requested only on a real change.
            if (field == value) return
            paint.color = value.color.getColor(context)
            field = value
            invalidate()
        }
    private val size = InlineHeight.X8S.getDimenPx(context)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /** Создание нового пути. */
    private fun setupPath() {
        // The corners are the top-end point, a point size lower on the end edge and a point size
        // back on the top edge; e.g. width 40, paddingEnd 4 and size 8 give x 36, then 36 and 28.
        val x = measuredWidth.toFloat() - paddingEnd

        path.rewind()
        path.moveTo(x, paddingTop.toFloat())
        path.lineTo(x, paddingTop + size.toFloat())
        path.lineTo(x - size, paddingTop.toFloat())
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            resolveSize(size + paddingStart + paddingEnd, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
        setupPath()
    }
}
