/*
 * A text view that can draw a small filled triangle in its top-right corner, in the warning text
 * colour, to mark a changed value. The path is rebuilt from the width in onSizeChanged and drawn
 * over the text in onDraw only while markerIsVisible is set.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

internal class KpiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    @AttrRes defStyleAttr: Int = 0
) : SbisTextView(context, attrs, defStyleAttr) {

    private val triangleSide = Offset.ST.getDimen(context)
    private val triangle = Path()
    private val viewWidth: Float
        get() = width.toFloat()
    private val trianglePaint = Paint().apply {
        color = StyleColor.WARNING.getTextColor(context)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    //Признак необходимости отображения маркера изменения значения
    var markerIsVisible = false
        set(value) {
            // Redraws only when the flag actually changes, so binding the same value again causes
            // no extra invalidation.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Right triangle whose two legs of length triangleSide lie along the top and right edges; for
     * width 200 and side 8 the points are (200,0), (200,8) and (192,0).
     */
    private fun createTrianglePath() {
        triangle.reset()
        triangle.moveTo(viewWidth, 0f)
        triangle.lineTo(viewWidth, triangleSide)
        triangle.lineTo(viewWidth - triangleSide, 0f)
        triangle.close()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (markerIsVisible) {
            canvas.drawPath(triangle, trianglePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createTrianglePath()
    }

}
