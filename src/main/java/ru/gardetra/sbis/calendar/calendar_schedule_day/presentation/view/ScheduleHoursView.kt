/*
 * Draws a shift's hour strip, adding overlays for vacation conflicts on top of the base
 * ShiftHoursView drawing. Three boolean flags each trigger a redraw when set. onDraw reads them to
 * choose between an outline, a hatch and a tinted, hatched background. It then repaints lunch
 * blocks last so that they sit above those overlays.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.shift_hours.data.TimeBlockTypeUI
import ru.gardetra.sbis.shift_hours.view.ShiftHoursView

internal class ScheduleHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShiftHoursView(context, attrs, defStyleAttr) {

    /** Пересекается ли с нерабочими днями.*/
    var isHolidaysCrossVac: Boolean = false
        set(value) {
            // Setting a flag repaints the view, so callers never need to invalidate it themselves.
            field = value
            invalidate()
        }

    /** Пересекается ли нерабочая день предоставления.*/
    var isUnwantedCrossEvent: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /** Нерабочие дни предоставления.*/
    var isUnwantedVacationDay: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /** Путь по границе. */
    private val pathBorder: Path by lazy {
        // Built once, from the view's size at first access, which is normally the first onDraw; it
        // is not rebuilt afterwards.
        Path().apply {
            this.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        }
    }

    /**
     * Shared by both the outline-only and hatch branches of onDraw; its second argument is twice
     * the legend divider height.
     */
    private val hatchWithOutlineDrawer = HatchWithOutlineDrawer(
        context,
        context.resources.getDimension(ru.gardetra.sbis.calendar.date.R.dimen.legend_divider_height) * 2
    )

    /** Краска для фона нерабочего дня пересекающего день организации. */
    private val paintHoliday = Paint()

    /**
     * Created lazily on the first holiday draw, with its colour applied once.
     */
    private val hatchDrawable by lazy {
        HatchDrawable(resources).apply {
            setColor(
                ContextCompat.getColor(
                    context,
                    ru.gardetra.sbis.design.R.color.calendar_day_view_cross_vacation_holiday
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The base shift drawing comes first, so every overlay below paints over it.
        super.onDraw(canvas)

        // When both flags are set, only the border is drawn; when only the vacation flag is set,
        // the whole rectangle is hatched.
        if (isUnwantedVacationDay && isUnwantedCrossEvent) {
            hatchWithOutlineDrawer.drawOnlyBorder(canvas, pathBorder)
        } else if (isUnwantedVacationDay) {
            hatchWithOutlineDrawer.drawHatch(canvas, pathBorder)
        }
        // подкрасить фон денвых блоков для дня организации для нерабочего дня предоставления
        if (isHolidaysCrossVac) {
            drawHolidays(canvas)
        }
        // Lunch blocks are redrawn only when the day's title is not the day-off string.
        if (workingShift.shiftDayTypeTitle !=
            context.getString(ru.gardetra.sbis.shift_hours.R.string.shift_hours_day_off_string)
        ) {
            // Lunch blocks are repainted after the overlays so the hatching does not hide them;
            // blocks whose start and end columns match are skipped.
            workingShift.eventTimeBlocks.filter { item -> item.typeBlock == TimeBlockTypeUI.LUNCH }
                .forEach { item ->
                    if (!item.columnStartEqualsEnd()) {
                        drawTimeBlock(canvas, item, isUnwantedVacationDay)
                    }
                }
        }
    }

    /**
     * Подкрасить фон денвых блоков для дня организации для нерабочего дня предоставления.
     */
    private fun drawHolidays(canvas: Canvas) {
        // The colour is resolved from resources on every call.
        paintHoliday.color = ContextCompat.getColor(
            context,
            ru.gardetra.sbis.design.R.color.calendar_day_view_cross_vacation_holiday_background
        )
        // The background tint fills the whole view before the hatch drawable is sized to the same
        // bounds and painted over it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paintHoliday)
        // заштриховка
        hatchDrawable.setBounds(0, 0, width, height)
        hatchDrawable.draw(canvas)
    }

}
