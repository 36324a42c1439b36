/*
 * A RecyclerView decoration that marks unwanted vacation days. In onDraw, every LegendDayView
 * child flagged as such has its bounds merged into one region, usual workdays and days off among
 * them get a solid fill, and the region's outline becomes a path that clips a hatch shifted with
 * horizontal scroll. In onDrawOver, a border is drawn along that same path, so it relies on onDraw
 * having built the path in the same frame.
 */
package ru.gardetra.sbis.calendar.date.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region

import androidx.core.graphics.withClip
import androidx.core.graphics.withSave
import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.date.view.day.LegendDayView
import ru.gardetra.sbis.calendar.date.view.day.beans.ColorsProvider

/**
 * Декоратор, который на основе переданных параметров рисует декоративные элементы для непожеланных дней отпуска
 */
internal class UnwantedVacationDecoration(
    private val colorsProvider: ColorsProvider,
    private val hatchDrawer: HatchWithOutlineDrawer,
    private val currentLegendDateProvider: () -> LocalDate,
    private val isUnwantedVacationDay: (LocalDate) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Reused on every frame; onDraw resets and rebuilds them, and onDrawOver reads the path left
     * behind.
     */
    private val region = Region()
    private val path = Path()
    private val childBounds = Rect()
    private val paint = Paint().apply { style = Paint.Style.FILL }

    /**
     * Отрисовывает цветной фон для дочерней вью.
     */
    private fun drawChildBackground(canvas: Canvas, child: LegendDayView) {
        // Only usual days of WORKDAY or DAY_OFF type get a color; all others come out transparent
        // and nothing is drawn.
        paint.color = when {
            child.isUsualDay && child.dayType == EventType.WORKDAY -> colorsProvider.colorWorkday
            child.isUsualDay && child.dayType == EventType.DAY_OFF -> colorsProvider.colorDayOff
            else -> Color.TRANSPARENT
        }

        // childBounds must already hold this child's decorated bounds, which onDraw fills just
        // before calling here.
        if (paint.color != Color.TRANSPARENT) canvas.drawRect(RectF(childBounds), paint)
    }

    /**
     * Вернёт true, если и текущий день легенды, и переданный день являются днями непожеланного отпуска
     */
    private fun isCurrentDayAndFirstDayUnwanted(date: LocalDate): Boolean =
        isUnwantedVacationDay(currentLegendDateProvider()) && isUnwantedVacationDay(date)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        path.reset()
        region.setEmpty()
        // Сдвиг штриховки вслед за горизонтальной прокруткой
        val horizontalOffset = parent.computeHorizontalScrollOffset() % (hatchDrawer.gap * 2)
        hatchDrawer.setStartLinesOffset(-horizontalOffset)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is LegendDayView && child.isUnwantedVacationDay) {
                parent.getDecoratedBoundsWithMargins(child, childBounds)

                // Расширяем область дня влево на ширину обводки
                val screenX = if (isCurrentDayAndFirstDayUnwanted(child.date)) hatchDrawer.outlineWidth.toInt() else 0

                // The union merges adjacent days into one shape, so the boundary path outlines
                // each run of days instead of every cell.
                region.op(Rect(child.left - screenX, child.top, child.right, child.bottom), Region.Op.UNION)
                drawChildBackground(canvas, child)
            }
        }
        region.getBoundaryPath(path)

        canvas.withSave {
            // The hatch path is built only while it is empty, across the whole canvas, and is
            // reused on later frames.
            if (hatchDrawer.hatchPath.isEmpty) hatchDrawer.fillPath(0, canvas.width, 0, canvas.height, hatchDrawer.hatchPath)
            clipPath(path)
            hatchDrawer.drawOnlyHatch(this, hatchDrawer.hatchPath)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // Drawn over the children and clipped to the same outline, so only the part of the border
        // inside the path shows.
        canvas.withClip(path) {
            hatchDrawer.drawOnlyBorder(canvas, path)
        }
    }
}
