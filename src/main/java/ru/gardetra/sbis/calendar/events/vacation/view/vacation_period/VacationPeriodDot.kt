/*
 * Draws two dots in the default background colour, one and two thirds of the way across, on a line
 * two thirds of the way down the view.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_period

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Декоративные точки для отрисовки отпуска.
 */
internal class VacationPeriodDot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val paint: Paint = Paint()

    init {
        paint.color = BackgroundColor.DEFAULT.getValue(context)
        paint.style = Paint.Style.STROKE
        // The stroke width sets the dot size: density × 2 gives 2dp, so 6px at density 3.
        paint.strokeWidth = context.resources.displayMetrics.density * 2
        setWillNotDraw(false)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 30×30 view the dots land at (10, 20) and (20, 20); dividing by a float keeps
        // fractional positions.
        canvas.drawPoint(width / 3.0f, (height * 2) / 3.0f, paint)
        canvas.drawPoint((width * 2) / 3.0f, (height * 2) / 3.0f, paint)
    }
}
