/*
 * Maps activity items into milestone cells for the calendar day screen. map uses whether the item
 * has an end time to choose between one combined milestone type and a separate start or end type.
 * It then asks getMarkerColor, getMarkerTextColor and getTimeColor for the cell colours, each
 * resolved through the context from ItemMapperBase2. TASK_ORDER items can carry their own colour
 * id; the private helpers turn it into marker and text colours and return null when it cannot be
 * resolved, so the callers fall back to a fixed calendar colour. Other types take their colours
 * from event-type colours or theme attributes.
 */
package ru.gardetra.sbis.calendar.screens.common.data.mapper

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneType
import ru.gardetra.sbis.calendar.activity_day.data.toUiModel
import ru.gardetra.sbis.calendar.design.EventCalendarColor
import ru.gardetra.sbis.calendar.design.EventColoringUtils
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.ActivityColors
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.*
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityMilestoneCellViewModel2
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Holds no fields of its own; every colour is resolved again on each call through the inherited
 * context.
 */
class MilestoneItemMapper2(
        context: Context
) : ItemMapperBase2(context) {

    /** Получить цвет маркера по идентификатору цвета. */
    private fun getMarkerColorByColorId(colors: ActivityColors, context: Context): Int? {
        // Returns null when the item has no marker colour id, when the id has no UI model, or when
        // that model gives no background. Otherwise the background goes through accentedColor, the
        // same way getMarkerColor derives the fixed event-type markers.
        return colors.markerColorId?.let { id ->
            id.toUiModel()?.getBackgroundColor(context)?.let { background ->
                EventColoringUtils.accentedColor(background, context)
            }
        }
    }

    /** Получить цвет текста по идентификатору цвета. */
    private fun getTextColorByColorId(colors: ActivityColors, context: Context): Int? {
        // Reads the same markerColorId as the marker lookup but takes the model's marker colour
        // directly, without accenting. A null at any step lets getTimeColor fall back to the
        // CALENDAR_1 mark colour.
        return colors.markerColorId?.let { id ->
            id.toUiModel()?.getMarkerColor(context)
        }
    }

    /** Получить цвет текста по типу (для событий не из заказов). */
    private fun getTextColorByType(item: ActivityItemDto, context: Context): Int {
        // Reached from getTimeColor's else branch. TIME_OFF and PLANNED_TIME_OFF share the
        // TIME_OFF icon colour, TRUANCY uses the ABSENCE colour, and every unlisted type gets the
        // theme secondary text colour.
        return when (item.activityItemType) {
            START_STOP_WORK_FACT -> ThemeUtil.getThemeColorInt(context, R.attr.primaryColor)
            TIME_OFF -> EventTypeColor.TIME_OFF.getIconColor(context)
            PLANNED_TIME_OFF -> EventTypeColor.TIME_OFF.getIconColor(context)
            DOWNTIME -> EventTypeColor.DOWNTIME.getIconColor(context)
            TRUANCY -> EventTypeColor.ABSENCE.getIconColor(context)
            LUNCH -> EventTypeColor.LUNCH.getIconColor(context)
            else -> ThemeUtil.getThemeColorInt(context, R.attr.secondaryTextColor)
        }
    }

    /** Сформировать тип события с учетом границы (старт/конец). Значения получается из параметров. */
    private fun initMilestoneType(item: ActivityItemDto, outputMilestoneTypeStart: CalendarActivityMilestoneType, outputMilestoneTypeEnd: CalendarActivityMilestoneType): CalendarActivityMilestoneType {
        // Only a START bound picks the start value. END, NONE or any other bound yields the end
        // value, so an unbounded item with no end time is shown as an end milestone.
        return if (item.activityItemBoundType == ActivityItemBoundTypeDto.START) {
            outputMilestoneTypeStart
        } else {
            outputMilestoneTypeEnd
        }
    }

    /**
     * Marker fill colour. Most types accent a fixed event-type background, but
     * START_STOP_WORK_FACT uses the theme primary colour and TELEPHONY uses the WORKING_DAY
     * background without accenting. For TASK_ORDER the item's own colour id wins; if it resolves
     * to null, the accented CALENDAR_1 background is used instead.
     */
    @ColorInt
    internal fun getMarkerColor(item: ActivityItemDto): Int {
        return when (item.activityItemType) {
            START_STOP_WORK_FACT -> ThemeUtil.getThemeColorInt(context, R.attr.primaryColor)
            TIME_OFF -> EventColoringUtils.accentedColor(EventTypeColor.TIME_OFF.getBackgroundColor(context), context)
            PLANNED_TIME_OFF -> EventColoringUtils.accentedColor(EventTypeColor.TIME_OFF.getBackgroundColor(context), context)
            TASK_ORDER -> {
                getMarkerColorByColorId(item.colors, context) ?: EventColoringUtils.accentedColor(EventCalendarColor.CALENDAR_1.getBackgroundColor(context), context)
            }
            DOWNTIME -> EventColoringUtils.accentedColor(EventTypeColor.DOWNTIME.getBackgroundColor(context), context)
            TRUANCY -> EventColoringUtils.accentedColor(EventTypeColor.ABSENCE.getBackgroundColor(context), context)
            TELEPHONY -> EventTypeColor.WORKING_DAY.getBackgroundColor(context)
            LUNCH -> EventColoringUtils.accentedColor(EventTypeColor.LUNCH.getBackgroundColor(context), context)
            else -> EventColoringUtils.accentedColor(EventTypeColor.WORKING_DAY.getBackgroundColor(context), context)
        }
    }

    /**
     * Only START_STOP_WORK_FACT gets the contrast text colour, which pairs with the
     * primary-coloured marker that getMarkerColor gives it. Every other type uses the default text
     * colour.
     */
    @ColorInt
    internal fun getMarkerTextColor(item: ActivityItemDto): Int {
        return when (item.activityItemType) {
            START_STOP_WORK_FACT -> TextColor.CONTRAST.getValue(context)
            else -> TextColor.DEFAULT.getValue(context)
        }
    }

    /**
     * Colour of the time label. Planned work and plain work share the secondary text colour, and
     * actual work uses the primary text colour. TASK_ORDER uses the item's colour id through
     * getTextColorByColorId, falling back to the CALENDAR_1 mark colour. Types not listed here go
     * to getTextColorByType.
     */
    @ColorInt
    internal fun getTimeColor(item: ActivityItemDto): Int {
        return when (item.activityItemType) {
            START_STOP_WORK_PLAN,
            START_STOP_WORK -> ThemeUtil.getThemeColorInt(context, R.attr.secondaryTextColor)
            START_STOP_WORK_FACT -> ThemeUtil.getThemeColorInt(context, R.attr.primaryTextColor)
            TASK_ORDER -> {
                getTextColorByColorId(item.colors, context) ?: EventCalendarColor.CALENDAR_1.getMarkColor(context)
            }
            FIELD_WORK -> EventTypeColor.WORKING_DAY.getIconColor(context)
            LUNCH -> ThemeUtil.getThemeColorInt(context, R.attr.labelTextColor)
            else -> getTextColorByType(item, context)
        }
    }

    override fun map(item: ActivityItemDto): CalendarActivityItemCell2 {
        // For every type the end time equals item.endTime. Whether it is null is what the type
        // selection below checks.
        val endTime = if (item.activityItemType == ActivityItemTypeDto.TIME_OFF) {
            item.endTime
        } else {
            if (item.endTime != null) item.endTime else null
        }

        // For most types, an end time gives the combined type whatever the bound, and a missing
        // end time splits by bound through initMilestoneType. Example: TASK_ORDER with no end time
        // and bound END gives TASK_ORDER_END; with an end time it gives TASK_ORDER. TELEPHONY
        // ignores the end time and maps START to TELEPHONY_ACTIVE and any other bound to
        // TELEPHONY_INACTIVE. Unlisted types get the work-plan start or end type whether or not an
        // end time is present.
        val type = when (item.activityItemType) {
            START_STOP_WORK_PLAN -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.WORK_PLAN else CalendarActivityMilestoneType.START_OF_WORK_PLAN,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.WORK_PLAN else CalendarActivityMilestoneType.END_OF_WORK_PLAN)
            START_STOP_WORK_FACT -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.WORK_FACT else CalendarActivityMilestoneType.START_OF_WORK_FACT,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.WORK_FACT else CalendarActivityMilestoneType.END_OF_WORK_FACT)
            START_STOP_WORK -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.WORK else CalendarActivityMilestoneType.START_OF_WORK,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.WORK else CalendarActivityMilestoneType.END_OF_WORK)
            TIME_OFF -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.TIME_OFF else CalendarActivityMilestoneType.TIME_OFF_START,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.TIME_OFF else CalendarActivityMilestoneType.TIME_OFF_END)
            PLANNED_TIME_OFF -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.PLANNED_TIME_OFF else CalendarActivityMilestoneType.PLANNED_TIME_OFF_START,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.PLANNED_TIME_OFF else CalendarActivityMilestoneType.PLANNED_TIME_OFF_END)
            TASK_ORDER -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.TASK_ORDER else CalendarActivityMilestoneType.TASK_ORDER_START,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.TASK_ORDER else CalendarActivityMilestoneType.TASK_ORDER_END)
            DOWNTIME -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.DOWNTIME else CalendarActivityMilestoneType.DOWNTIME_START,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.DOWNTIME else CalendarActivityMilestoneType.DOWNTIME_END)
            FIELD_WORK -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.OFFSITE else CalendarActivityMilestoneType.OFFSITE_START,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.OFFSITE else CalendarActivityMilestoneType.OFFSITE_END)
            TRUANCY -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.TRUANCY else CalendarActivityMilestoneType.TRUANCY_START,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.TRUANCY else CalendarActivityMilestoneType.TRUANCY_END)
            TELEPHONY -> initMilestoneType(item,
                    outputMilestoneTypeStart = CalendarActivityMilestoneType.TELEPHONY_ACTIVE,
                    outputMilestoneTypeEnd = CalendarActivityMilestoneType.TELEPHONY_INACTIVE)
            LUNCH -> initMilestoneType(item,
                    outputMilestoneTypeStart = if (endTime != null) CalendarActivityMilestoneType.LUNCH else CalendarActivityMilestoneType.LUNCH_START,
                    outputMilestoneTypeEnd = if (endTime != null) CalendarActivityMilestoneType.LUNCH else CalendarActivityMilestoneType.LUNCH_END)
            else -> initMilestoneType(item,
                    outputMilestoneTypeStart = CalendarActivityMilestoneType.START_OF_WORK_PLAN,
                    outputMilestoneTypeEnd = CalendarActivityMilestoneType.END_OF_WORK_PLAN)
        }

        // A start time is required: if it is null, the !! throws a NullPointerException and the
        // item is not mapped. The location becomes the title, and workId is converted to Long only
        // when present.
        return CalendarActivityMilestoneCellViewModel2(
                startTime = item.startTime!!,
                endTime = endTime,
                type = type,
                docId = item.docId,
                docUuid = item.docUuid,
                docType = item.docType,
                workId = item.workId?.toLong(),
                eventUuid = item.eventUuid,
                title = item.location,
                markerColor = getMarkerColor(item),
                markerTextColor = getMarkerTextColor(item),
                timeColor = getTimeColor(item),
                mainColor = item.getBackgroundColor()
        )
    }
}
