/*
 * Base for mappers that turn one ActivityItemDto into a list cell, sharing a context-bound
 * background color rule. The color is chosen by colors.mainActivityItemType rather than by the
 * item's own type, and each subclass supplies map.
 */
package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.content.Context

import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.design.EventCalendarColor
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Родительский класс для мапперов из DTO объекта в UI атрибуты ячейки
 *
 * @param context - контекст
 */
internal abstract class ItemMapperBase(val context: Context) {

    /**
     * Возвращает цвет фона события в зависимости от правил окраски, определяемых типом события
     */
    @ColorInt
    fun ActivityItemDto.getBackgroundColor() =
        when (colors.mainActivityItemType) {
            // Both actual and planned time off use the TIME_OFF palette entry.
            ActivityItemTypeDto.TIME_OFF -> EventTypeColor.TIME_OFF.getBackgroundColor(context)
            ActivityItemTypeDto.PLANNED_TIME_OFF -> EventTypeColor.TIME_OFF.getBackgroundColor(context)
            ActivityItemTypeDto.TRUANCY -> EventTypeColor.ABSENCE.getBackgroundColor(context)
            ActivityItemTypeDto.DOWNTIME -> EventTypeColor.DOWNTIME.getBackgroundColor(context)
            ActivityItemTypeDto.LUNCH -> EventTypeColor.LUNCH.getBackgroundColor(context)
            // Telephony takes a theme style color instead of an event type color.
            ActivityItemTypeDto.TELEPHONY -> StyleColor.SECONDARY.getBackgroundColor(context)
            ActivityItemTypeDto.FIELD_WORK -> EventTypeColor.WORKING_DAY.getBackgroundColor(context)
            // Task orders use the marker color from the DTO, and CALENDAR_1 is used when
            // markerColorId is null or yields no color. Types not listed fall to the default
            // background.
            ActivityItemTypeDto.TASK_ORDER -> colors.getBackgroundByColorId(context)
                ?: EventCalendarColor.CALENDAR_1.getBackgroundColor(context)
            else -> BackgroundColor.DEFAULT.getValue(context)
        }

    abstract fun map(item: ActivityItemDto): BaseItem<CalendarActivityItemCell>
}
