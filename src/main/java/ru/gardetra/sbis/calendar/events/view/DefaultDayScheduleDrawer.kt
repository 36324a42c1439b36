/*
 * Draws small filled triangles at the left edge of a day grid to mark where the work day starts
 * and ends. draw splits the height evenly across the grid rows and keeps only start and end marks.
 * For each mark it turns the row into a top offset and passes it to drawTriangle. drawTriangle
 * reuses one Path and one lazily created Paint coloured from the style holder. dayData is not
 * read.
 */
package ru.gardetra.sbis.calendar.events.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import ru.gardetra.sbis.calendar.events.data.DayViewDataEventViewModel
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.TimelineMarkType

class DefaultDayScheduleDrawer(private val styleHolder: EventsGridViewStyleHolder) : DayScheduleDrawer {

    private val workTimeTrianglePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                styleHolder.run {
                    color = workTimeTriangleColor
                }
            }
    }

    private val workTimeTrianglePath by lazy { Path() }

    /**
     * Builds a right triangle with its right angle at x = 0 and both legs equal to
     * workTimeTriangleHeight, then fills it. For example, with topOffset 120 and height 10, a
     * normal triangle has points (0,120), (10,120) and (0,130), so it points down into the row.
     * The reversed one ends at (0,110) and points up above the line. The path is reset on each
     * call, so earlier marks are not redrawn.
     */
    private fun drawTriangle(topOffset: Float, canvas: Canvas, reverseVertically: Boolean = false) {
        with(workTimeTrianglePath) {
            reset()
            moveTo(0f, topOffset)
            lineTo(styleHolder.workTimeTriangleHeight, topOffset)
            lineTo(
                0f,
                when (reverseVertically) {
                    true -> topOffset - styleHolder.workTimeTriangleHeight
                    else -> topOffset + styleHolder.workTimeTriangleHeight
                }
            )
            lineTo(0f, topOffset)
            close()
            canvas.drawPath(workTimeTrianglePath, workTimeTrianglePaint)
        }
    }

    override fun draw(canvas: Canvas, dayData: DayViewDataEventViewModel?, gridData: Grid, height: Float, width: Float) {
        // Every row gets the same height. For example, height 1200 with 24 rows gives 50, so a
        // mark at row 9 is drawn at offset 450.
        val cellHeight = height / gridData.rowsCount
        val marks = gridData.marks
        val startOfWorkDay = marks
            .filter {
                arrayOf(TimelineMarkType.START_OF_WORK_DAY, TimelineMarkType.END_OF_WORK_DAY)
                    .contains(it.type)
            }
        startOfWorkDay
            .forEach {
                val topOffset = it.row * cellHeight
                when (it.type) {
                    TimelineMarkType.START_OF_WORK_DAY -> {
                        drawTriangle(topOffset, canvas)
                    }

                    TimelineMarkType.END_OF_WORK_DAY -> {
                        drawTriangle(topOffset, canvas, reverseVertically = true)
                    }

                    else -> Unit
                }
            }
    }
}
