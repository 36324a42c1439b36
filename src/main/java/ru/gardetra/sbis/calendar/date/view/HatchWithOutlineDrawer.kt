package ru.gardetra.sbis.calendar.date.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path

import androidx.core.content.ContextCompat
import androidx.core.graphics.withClip

import ru.gardetra.sbis.calendar.date.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF

/**
 * Рисует штриховку нежелательных дней отпуска и пунктирную обводку их области.
 *
 * @param context контекст для цветов и размеров.
 * @property outlineWidth толщина обводки.
 * @property gap шаг линий штриховки.
 */
class HatchWithOutlineDrawer @JvmOverloads constructor(
    context: Context,
    val outlineWidth: Float,
    val gap: Float = context.resources.dpF(4)
) {

    /**
     * Линии штриховки, которые вызывающий строит через [fillPath] один раз и переиспользует.
     */
    val hatchPath = Path()

    private val tempPath = Path()

    private var startLinesOffset = 0f

    private val hatchPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = outlineWidth / 2
        color = ContextCompat.getColor(context, R.color.calendar_date_view_unwanted_vacation_day_hatch)
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = outlineWidth
        color = ContextCompat.getColor(context, R.color.calendar_date_view_unwanted_vacation_day_border)
        pathEffect = DashPathEffect(
            floatArrayOf(
                context.resources.getDimension(R.dimen.design_hatch_day_border_dash_width),
                context.resources.getDimension(R.dimen.design_hatch_day_border_dash_gap)
            ),
            0f
        )
    }

    /**
     * Сдвигает начало линий штриховки по горизонтали на [offset]. При смене сдвига [hatchPath]
     * очищается, чтобы вызывающий построил его заново.
     */
    fun setStartLinesOffset(offset: Float) {
        if (startLinesOffset != offset) {
            startLinesOffset = offset
            hatchPath.reset()
        }
    }

    /**
     * Добавляет в [path] линии штриховки под 45°, снизу слева вверх направо, покрывающие
     * прямоугольник [left], [top], [right], [bottom].
     */
    fun fillPath(left: Int, right: Int, top: Int, bottom: Int, path: Path) {
        val height = (bottom - top).toFloat()
        var x = left - height + startLinesOffset % gap - gap
        while (x < right) {
            path.moveTo(x, bottom.toFloat())
            path.lineTo(x + height, top.toFloat())
            x += gap
        }
    }

    /**
     * Рисует только штриховку: линии [path], а без него - линии, покрывающие текущую область
     * отсечения холста.
     */
    fun drawOnlyHatch(canvas: Canvas, path: Path? = null) {
        val lines = path ?: tempPath.apply {
            reset()
            val bounds = canvas.clipBounds
            fillPath(bounds.left, bounds.right, bounds.top, bounds.bottom, this)
        }
        canvas.drawPath(lines, hatchPaint)
    }

    /**
     * Рисует только пунктирную обводку [path].
     */
    fun drawOnlyBorder(canvas: Canvas, path: Path) {
        canvas.drawPath(path, borderPaint)
    }

    /**
     * Штрихует вертикальную полосу холста от [start] до [end].
     */
    fun drawHatch(canvas: Canvas, start: Int, end: Int) {
        canvas.withClip(start, 0, end, canvas.height) {
            drawOnlyHatch(this)
        }
    }

    /**
     * Штрихует область [path] и обводит её.
     */
    fun drawHatch(canvas: Canvas, path: Path) {
        canvas.withClip(path) {
            drawOnlyHatch(this)
        }
        drawOnlyBorder(canvas, path)
    }
}
