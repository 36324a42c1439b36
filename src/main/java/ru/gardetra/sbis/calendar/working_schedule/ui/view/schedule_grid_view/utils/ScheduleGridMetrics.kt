/*
 * Converts base dp sizes into pixels using a density and a font scale factor kept in this shared
 * object. refresh(context) updates both; until then the system density and a factor of 1 are used.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.max
import kotlin.math.roundToInt
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Centralized density-dependent metrics for schedule components.
 */
internal object ScheduleGridMetrics {

    private var density: Float = Resources.getSystem().displayMetrics.density
    /** Text scale from getScaleOnDimen / getScaleOffDimen, at least 1. */
    private var fontScaleFactor: Float = 1f

    fun refresh(context: Context) {
        density = context.resources.displayMetrics.density
        val offDp = FontSize.XS.getScaleOffDimen(context)
        val onDp = FontSize.XS.getScaleOnDimen(context)
        // Example: off 12 and on 15 give 1.25, so a MONTH cell at density 2 is 30 * 2 * 1.25 = 75
        // px. The factor never drops below 1, and a non-positive off size leaves it at 1.
        fontScaleFactor = if (offDp > 0f) max(1f, onDp / offDp) else 1f
    }

    fun eventTextSizePx(context: Context): Float = FontSize.XS.getScaleOnDimen(context)

    fun cellWidthPx(mode: CalendarViewMode): Float = mode.baseCellWidthDp * density * fontScaleFactor

    fun pickerCellHeightPx(): Int = (density * BASE_PICKER_CELL_HEIGHT_DP * fontScaleFactor).roundToInt()

    /**
     * Larger of 30 dp and 2.6 times the text size: at density 3 and 40 px text, max(90, 104) =
     * 104.
     */
    fun rowContentHeightPx(textSizePx: Float): Int =
        max(
            (density * BASE_ROW_CONTENT_HEIGHT_DP).roundToInt(),
            (textSizePx * EVENT_TEXT_HEIGHT_FACTOR).roundToInt()
        )

    private const val BASE_PICKER_CELL_HEIGHT_DP = 44f
    private const val BASE_ROW_CONTENT_HEIGHT_DP = 30f

    private const val EVENT_TEXT_HEIGHT_FACTOR = 2.6f
}
