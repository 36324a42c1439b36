/*
 * Turns one ActivityItemDto into a milestone cell. map picks a CalendarActivityMilestoneType from
 * the item's type, whether it has an end time and its bound, then fills a
 * CalendarActivityMilestoneCellViewModel under the milestone cell id. The colour helpers are
 * extension functions declared inside the class, so they run on the item while reading the
 * mapper's context. getTimeColor falls back to getTextColorByType for types it does not handle
 * itself. The TASK_ORDER branches first try the item's own colour id and then a fixed calendar
 * colour. Nothing is cached, so each call resolves theme and event colours from the context again.
 */
package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.content.Context

import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneType
import ru.gardetra.sbis.calendar.activity_day.data.toUiModel
import ru.gardetra.sbis.calendar.design.EventCalendarColor
import ru.gardetra.sbis.calendar.design.EventColoringUtils
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.ActivityColors
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Holds no state of its own besides the context passed up to ItemMapperBase, which every colour
 * extension below reads.
 */
internal open class MilestoneItemMapper(
    context: Context
) : ItemMapperBase(context) {

    /**
     * Null when the item has no markerColorId or when any step of the safe-call chain yields null.
     * Otherwise the colour id's background colour is passed through accentedColor, the same
     * treatment getMarkerColor gives the fixed type colours. Only the TASK_ORDER branch of
     * getMarkerColor calls it, and that branch supplies the fallback.
     */
    private fun getMarkerColorByColorId(colors: ActivityColors, context: Context): Int? {
        return colors.markerColorId?.toUiModel()?.getBackgroundColor(context)?.run {
            EventColoringUtils.accentedColor(this, context)
        }
    }

    /**
     * Unlike the marker variant, takes the colour id's marker colour as is, with no accenting. It
     * is null in the same cases, and getTimeColor then uses the CALENDAR_1 mark colour instead.
     */
    private fun getTextColorByColorId(colors: ActivityColors, context: Context): Int? {
        return colors.markerColorId?.toUiModel()?.getMarkerColor(context)
    }

    /**
     * Fallback for getTimeColor's else branch, built from event-type icon colours. TIME_OFF and
     * PLANNED_TIME_OFF share the TIME_OFF icon colour, and TRUANCY uses the ABSENCE one. Any type
     * not listed gets the theme's secondary text colour.
     */
    private fun getTextColorByType(item: ActivityItemDto, context: Context): Int {
        return when (item.activityItemType) {
            ActivityItemTypeDto.START_STOP_WORK_FACT -> {
                ThemeUtil.getThemeColorInt(context, R.attr.primaryColor)
            }
            ActivityItemTypeDto.TIME_OFF -> {
                EventTypeColor.TIME_OFF.getIconColor(context)
            }
            ActivityItemTypeDto.PLANNED_TIME_OFF -> {
                EventTypeColor.TIME_OFF.getIconColor(context)
            }
            ActivityItemTypeDto.DOWNTIME -> {
                EventTypeColor.DOWNTIME.getIconColor(context)
            }
            ActivityItemTypeDto.TRUANCY -> {
                EventTypeColor.ABSENCE.getIconColor(context)
            }
            ActivityItemTypeDto.LUNCH -> {
                EventTypeColor.LUNCH.getIconColor(context)
            }
            else -> {
                ThemeUtil.getThemeColorInt(context, R.attr.secondaryTextColor)
            }
        }
    }

    /**
     * Chooses between the two arguments by bound alone: only START selects the first, and END,
     * NONE or any other bound value selects the second. The caller decides beforehand whether the
     * two arguments differ.
     */
    private fun initMilestoneType(
        item: ActivityItemDto,
        outputMilestoneTypeStart: CalendarActivityMilestoneType,
        outputMilestoneTypeEnd: CalendarActivityMilestoneType
    ): CalendarActivityMilestoneType {
        return if (item.activityItemBoundType == ActivityItemBoundTypeDto.START) {
            outputMilestoneTypeStart
        }
        else {
            outputMilestoneTypeEnd
        }
    }

    /**
     * Marker fill by item type. Most branches accent an event-type background colour.
     * START_STOP_WORK_FACT takes the theme primary colour directly. For TASK_ORDER the item's own
     * colour id wins, and CALENDAR_1 is used only when that resolves to null.
     */
    @ColorInt
    internal fun ActivityItemDto.getMarkerColor(): Int {
        return when (activityItemType) {
            ActivityItemTypeDto.START_STOP_WORK_FACT -> {
                ThemeUtil.getThemeColorInt(context, R.attr.primaryColor)
            }
            ActivityItemTypeDto.TIME_OFF -> {
                EventColoringUtils.accentedColor(EventTypeColor.TIME_OFF.getBackgroundColor(context), context)
            }
            ActivityItemTypeDto.PLANNED_TIME_OFF -> {
                EventColoringUtils.accentedColor(EventTypeColor.TIME_OFF.getBackgroundColor(context), context)
            }
            ActivityItemTypeDto.TASK_ORDER -> {
                getMarkerColorByColorId(colors, context)
                    ?: EventColoringUtils.accentedColor(EventCalendarColor.CALENDAR_1.getBackgroundColor(context), context)
            }
            ActivityItemTypeDto.DOWNTIME -> {
                EventColoringUtils.accentedColor(EventTypeColor.DOWNTIME.getBackgroundColor(context), context)
            }
            ActivityItemTypeDto.TRUANCY -> {
                EventColoringUtils.accentedColor(EventTypeColor.ABSENCE.getBackgroundColor(context), context)
            }
            // The only branch that returns an event background without passing it through
            // accentedColor.
            ActivityItemTypeDto.TELEPHONY -> {
                EventTypeColor.WORKING_DAY.getBackgroundColor(context)
            }
            ActivityItemTypeDto.LUNCH -> {
                EventColoringUtils.accentedColor(EventTypeColor.LUNCH.getBackgroundColor(context), context)
            }
            else -> {
                EventColoringUtils.accentedColor(EventTypeColor.WORKING_DAY.getBackgroundColor(context), context)
            }
        }
    }

    /**
     * Text drawn over the marker. START_STOP_WORK_FACT, whose marker is the theme primary colour,
     * gets the contrast text colour; every other type gets the default text colour.
     */
    @ColorInt
    internal fun ActivityItemDto.getMarkerTextColor(): Int {
        return when (activityItemType) {
            ActivityItemTypeDto.START_STOP_WORK_FACT -> {
                TextColor.CONTRAST.getValue(context)
            }
            else -> {
                TextColor.DEFAULT.getValue(context)
            }
        }
    }

    /**
     * Colour of the time label. The branches here are checked before getTextColorByType is
     * consulted, so the LUNCH and START_STOP_WORK_FACT time colours are decided here.
     * START_STOP_WORK_PLAN and START_STOP_WORK share the secondary text colour.
     */
    @ColorInt
    internal fun ActivityItemDto.getTimeColor(): Int {
        return when (activityItemType) {
            ActivityItemTypeDto.START_STOP_WORK_PLAN,
            ActivityItemTypeDto.START_STOP_WORK -> {
                ThemeUtil.getThemeColorInt(context, R.attr.secondaryTextColor)
            }
            ActivityItemTypeDto.START_STOP_WORK_FACT -> {
                ThemeUtil.getThemeColorInt(context, R.attr.primaryTextColor)
            }
            ActivityItemTypeDto.TASK_ORDER -> {
                getTextColorByColorId(colors, context)
                    ?: EventCalendarColor.CALENDAR_1.getMarkColor(context)
            }
            // FIELD_WORK uses the WORKING_DAY icon colour; getTextColorByType has no case of its
            // own for it.
            ActivityItemTypeDto.FIELD_WORK -> {
                EventTypeColor.WORKING_DAY.getIconColor(context)
            }
            ActivityItemTypeDto.LUNCH -> {
                ThemeUtil.getThemeColorInt(context, R.attr.labelTextColor)
            }
            else -> {
                getTextColorByType(this, context)
            }
        }
    }

    /**
     * Builds one milestone cell. The item's startTime must be non-null, since the !! below throws
     * NullPointerException otherwise.
     */
    override fun map(item: ActivityItemDto): BaseItem<CalendarActivityItemCell> {
        // Resolves to item.endTime in every case. A non-null value makes the item a span rather
        // than a single start or end bound.
        val endTime = when {
            item.activityItemType == ActivityItemTypeDto.TIME_OFF -> item.endTime
            item.endTime != null -> item.endTime
            else -> null
        }
        // For each span-capable type, a non-null endTime gives the same span type for both bounds,
        // and a null one lets the bound choose the start or end form. Example: DOWNTIME with
        // endTime 10:30 gives DOWNTIME; with no endTime, bound START gives DOWNTIME_START and
        // bound END gives DOWNTIME_END. Types without a case fall back to START_OF_WORK_PLAN or
        // END_OF_WORK_PLAN by bound.
        val milestoneType = when (item.activityItemType) {
            ActivityItemTypeDto.START_STOP_WORK_PLAN -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.WORK_PLAN
                }
                else {
                    CalendarActivityMilestoneType.START_OF_WORK_PLAN
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.WORK_PLAN
                }
                else {
                    CalendarActivityMilestoneType.END_OF_WORK_PLAN
                }
            )
            ActivityItemTypeDto.START_STOP_WORK_FACT -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.WORK_FACT
                }
                else {
                    CalendarActivityMilestoneType.START_OF_WORK_FACT
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.WORK_FACT
                }
                else {
                    CalendarActivityMilestoneType.END_OF_WORK_FACT
                }
            )
            ActivityItemTypeDto.START_STOP_WORK -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.WORK
                }
                else {
                    CalendarActivityMilestoneType.START_OF_WORK
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.WORK
                }
                else {
                    CalendarActivityMilestoneType.END_OF_WORK
                }
            )
            ActivityItemTypeDto.TIME_OFF -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.TIME_OFF
                }
                else {
                    CalendarActivityMilestoneType.TIME_OFF_START
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.TIME_OFF
                }
                else {
                    CalendarActivityMilestoneType.TIME_OFF_END
                }
            )
            ActivityItemTypeDto.PLANNED_TIME_OFF -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.PLANNED_TIME_OFF
                }
                else {
                    CalendarActivityMilestoneType.PLANNED_TIME_OFF_START
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.PLANNED_TIME_OFF
                }
                else {
                    CalendarActivityMilestoneType.PLANNED_TIME_OFF_END
                }
            )
            ActivityItemTypeDto.TASK_ORDER -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.TASK_ORDER
                }
                else {
                    CalendarActivityMilestoneType.TASK_ORDER_START
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.TASK_ORDER
                }
                else {
                    CalendarActivityMilestoneType.TASK_ORDER_END
                }
            )
            ActivityItemTypeDto.DOWNTIME -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.DOWNTIME
                }
                else {
                    CalendarActivityMilestoneType.DOWNTIME_START
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.DOWNTIME
                }
                else {
                    CalendarActivityMilestoneType.DOWNTIME_END
                }
            )
            ActivityItemTypeDto.FIELD_WORK -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.OFFSITE
                }
                else {
                    CalendarActivityMilestoneType.OFFSITE_START
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.OFFSITE
                }
                else {
                    CalendarActivityMilestoneType.OFFSITE_END
                }
            )
            ActivityItemTypeDto.TRUANCY -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.TRUANCY
                }
                else {
                    CalendarActivityMilestoneType.TRUANCY_START
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.TRUANCY
                }
                else {
                    CalendarActivityMilestoneType.TRUANCY_END
                }
            )
            // TELEPHONY ignores endTime: bound START gives TELEPHONY_ACTIVE and any other bound
            // gives TELEPHONY_INACTIVE.
            ActivityItemTypeDto.TELEPHONY -> initMilestoneType(
                item,
                CalendarActivityMilestoneType.TELEPHONY_ACTIVE,
                CalendarActivityMilestoneType.TELEPHONY_INACTIVE
            )
            ActivityItemTypeDto.LUNCH -> initMilestoneType(
                item,
                if (endTime != null) {
                    CalendarActivityMilestoneType.LUNCH
                }
                else {
                    CalendarActivityMilestoneType.LUNCH_START
                },
                if (endTime != null) {
                    CalendarActivityMilestoneType.LUNCH
                }
                else {
                    CalendarActivityMilestoneType.LUNCH_END
                }
            )
            else -> initMilestoneType(
                item,
                CalendarActivityMilestoneType.START_OF_WORK_PLAN,
                CalendarActivityMilestoneType.END_OF_WORK_PLAN
            )
        }
        // Most fields are taken straight from the DTO. The four colours are resolved by the
        // extensions above. workId is widened to Long and stays null when absent, and title is the
        // item's location.
        return BaseItem(
            type = ru.gardetra.sbis.calendar.calendar_map.R.id.calendar_map_activity_day_milestone_cell_id,
            data = CalendarActivityMilestoneCellViewModel(
                startTime = item.startTime!!,
                endTime = endTime,
                type = milestoneType,
                docId = item.docId,
                docUuid = item.docUuid,
                docType = item.docType,
                workId = item.workId?.toLong(),
                eventUuid = item.eventUuid,
                title = item.location,
                markerColor = item.getMarkerColor(),
                markerTextColor = item.getMarkerTextColor(),
                timeColor = item.getTimeColor(),
                mainColor = item.getBackgroundColor()
            )
        )
    }
}
