package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model

import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.DateUtils

/**
 * View mode for the schedule calendar.
 *
 * This enum captures only the time-mode specific metrics for the horizontal timeline.
 */
internal enum class CalendarViewMode(
    /**
     * Base (unscaled) column width in dp.
     * Use [ScheduleGridMetrics.cellWidthPx] and/or [ScrollStateHolder.getCellWidthPx] to get px.
     */
    val baseCellWidthDp: Float
) {
    /**
     * Default state - days view.
     * Each cell represents a single day.
     */
    MONTH(30f),

    /**
     * Months view.
     * Each cell represents a single month.
     */
    YEAR(60f);

    /** Total number of items for this mode. */
    val itemCount: Int
        get() = when (this) {
            // itemCount and middlePosition must stay paired: the middle is half of the count.
            MONTH -> DateUtils.DAYS_TO_SHOW
            YEAR -> DateUtils.MONTHS_TO_SHOW
        }

    val middlePosition: Int
        get() = when (this) {
            // The middle position maps to baseDate. For any position, position minus the middle is
            // the offset in days (MONTH) or months (YEAR).
            MONTH -> DateUtils.MIDDLE_POSITION
            YEAR -> DateUtils.MIDDLE_POSITION_MONTHS
        }
}
