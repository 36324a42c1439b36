/*
 * Serves as the base for mappers that turn one ActivityItemDto into a calendar cell. Subclasses
 * implement map and can call getBackgroundColor. That method uses the stored context to resolve a
 * colour picked from the type recorded in the item's colors.
 */
package ru.gardetra.sbis.calendar.screens.common.data.mapper

import android.content.Context

import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.activity_day.data.mapper.getBackgroundByColorId
import ru.gardetra.sbis.calendar.design.EventCalendarColor
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Маппер для преобразования DTO события в формат UI.
 *
 * @property context [Context] для отображения
 *
 * @see CalendarActivityItemCell2
 */
abstract class ItemMapperBase2(val context: Context) {

    /**
     * Subclasses build the cell for a single item here.
     */
    abstract fun map(item: ActivityItemDto): CalendarActivityItemCell2

    /** Получить фоновый цвет события */
    @ColorInt
    fun ActivityItemDto.getBackgroundColor(): Int =
            when (colors.mainActivityItemType) {
                // The switch reads colors.mainActivityItemType, not the item's own
                // activityItemType.
                ActivityItemTypeDto.LUNCH -> EventTypeColor.LUNCH.getBackgroundColor(context)
                ActivityItemTypeDto.DOWNTIME -> EventTypeColor.DOWNTIME.getBackgroundColor(context)
                // PLANNED_TIME_OFF and TIME_OFF share the same time-off colour.
                ActivityItemTypeDto.PLANNED_TIME_OFF,
                ActivityItemTypeDto.TIME_OFF -> EventTypeColor.TIME_OFF.getBackgroundColor(context)
                ActivityItemTypeDto.TRUANCY -> EventTypeColor.ABSENCE.getBackgroundColor(context)
                // Telephony uses the theme's secondary style colour instead of an event-type
                // colour.
                ActivityItemTypeDto.TELEPHONY -> StyleColor.SECONDARY.getBackgroundColor(context)
                // The colour comes from the marker colour id in colors. When that lookup yields
                // null, it falls back to the first calendar colour.
                ActivityItemTypeDto.TASK_ORDER -> colors.getBackgroundByColorId(context) ?: EventCalendarColor.CALENDAR_1.getBackgroundColor(context)
                // Field work uses the working-day colour, and any type not listed gets the theme's
                // default background.
                ActivityItemTypeDto.FIELD_WORK -> EventTypeColor.WORKING_DAY.getBackgroundColor(context)
                else -> BackgroundColor.DEFAULT.getValue(context)
            }
}
