/*
 * Turns one day's activity data from the generated layer into list items, each a BaseItem pairing
 * a layout cell id with a cell view model. toActivityViewCollection walks the day's items in
 * order: group headers become workplace cells, and every other item goes through toActivityView.
 * toActivityView uses isMilestone, which checks membership in milestoneScopeTypes, to pick
 * createMilestoneCellModel or createActivityCellModel. Both builders derive a display type from
 * the item type plus its bound (START, END or NONE). Both resolve colors through
 * parseActivityColor, falling back to white and gray. The functions keep no state between calls.
 */
package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.graphics.Color

import androidx.annotation.ColorInt

import java.util.ArrayList
import java.util.Date

import ru.gardetra.sbis.calendar.activity_day.data.ActivityUI
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneType
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityWorkplaceCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.map
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.data.activity.CctvType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.Activity
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto.END
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto.NONE
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto.START
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.CASH
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.CHECKPOINT
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.DOWNTIME
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.FIELD_WORK
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.GEOMARK
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.GROUP_HEADER
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.LUNCH
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.PLANNED_TIME_OFF
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.REGULAR
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.ROOM
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.SALE
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.START_STOP_WORK
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.START_STOP_WORK_FACT
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.START_STOP_WORK_PLAN
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.TASK_ORDER
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.TELEPHONY
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.TIME_OFF
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.TRUANCY
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.WORK
import ru.gardetra.sbis.calendar.generated.CctvTypeDto
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.common.data.model.base.BaseItem

//Если у ивента один из следующих типов, то он отображается, как веха
val milestoneScopeTypes = arrayOf(
        START_STOP_WORK_PLAN,
        START_STOP_WORK_FACT,
        START_STOP_WORK,
        TIME_OFF,
        PLANNED_TIME_OFF,
        TRUANCY,
        TELEPHONY,
        TASK_ORDER,
        DOWNTIME,
        FIELD_WORK,
        LUNCH
)

/**
 * Builds a checkpoint-style or work-time cell for a non-milestone item. Reached through
 * toActivityView, LUNCH never gets here, because LUNCH is in milestoneScopeTypes and is sent to
 * createMilestoneCellModel instead.
 */
fun createActivityCellModel(source: ActivityItemDto): BaseItem<CalendarActivityItemCell> {
    val resourceId: Int
    // One pass picks both the layout id and the event type. resourceId is a val with no
    // initializer, so every branch must assign it exactly once or the file will not compile.
    val type = when (source.activityItemType) {
        CHECKPOINT,
        GEOMARK,
        CASH,
        WORK,
        LUNCH -> {
            resourceId = R.id.calendar_design_activity_day_checkpoint_cell_id
            getCheckpointType(source)
        }
        REGULAR -> {
            // A REGULAR item with a bound gets the checkpoint layout and REGULAR_START_OF_WORK or
            // REGULAR_END_OF_WORK from getCheckpointType. Without a bound it stays a plain
            // work-time cell.
            if (source.activityItemBoundType != NONE) {
                resourceId = R.id.calendar_design_activity_day_checkpoint_cell_id
                getCheckpointType(source)
            } else {
                resourceId = R.id.calendar_design_activity_day_work_time_cell_id
                CalendarActivityEventType.REGULAR
            }
        }
        SALE -> {
            resourceId = R.id.calendar_design_activity_day_checkpoint_cell_id
            CalendarActivityEventType.SALE
        }
        else -> {
            resourceId = R.id.calendar_design_activity_day_work_time_cell_id
            CalendarActivityEventType.REGULAR
        }
    }
    // Each CCTV record keeps its cameras and time; only its type enum is converted, through
    // toUiModel.
    val cctvInfo = source.cctvInfo.map { cctv ->
        CameraParams(cctv.cameras, cctv.time, cctv.cctvType.toUiModel())
    }
    val start: Date?
    val end: Date?

    when (source.activityItemBoundType) {
        NONE -> {
            start = source.startTime
            end = source.endTime
        }
        else -> when (source.activityItemType) {
            CHECKPOINT,
            GEOMARK,
            CASH,
            WORK,
            ROOM -> {
                if (source.activityItemBoundType == START) {
                    start = source.startTime
                    end = null
                } else {
                    start = null
                    end = source.startTime
                }

            }
            else -> {
                start = source.startTime
                end = source.endTime
            }
        }
    }

    // Truncates both times to the minute, so 09:05:42 becomes 09:05:00. start and end hold the
    // DTO's own Date objects, so this also changes source.startTime and source.endTime in place.
    start?.seconds = 0
    end?.seconds = 0

    // The location falls back to the device when it is null or empty. Color strings that
    // Color.parseColor cannot parse throw IllegalArgumentException. Missing colors default to
    // white for the main color and gray for the marker.
    return BaseItem(
            itemId = resourceId,
            data = CalendarActivityItemCellViewModel(
                    null,
                    start = start,
                    end = end,
                    duration = source.duration,
                    location = if (source.location.isNullOrEmpty()) source.device else source.location,
                    city = source.city,
                    type = type,
                    coordinates = source.coordinates,
                    images = source.photos.map {
                        // Rewrites the disk path segment in both photo URLs; a null URL stays null
                        // through the safe call.
                        Image(
                                it.thumbnailUrl?.replace("/shared/disk/", "/disk/api/v1/"),
                                it.fullImageUrl?.replace("/shared/disk/", "/disk/api/v1/"),
                                it.isUplodaded,
                                it.localPath,
                                it.sbisDiskUuid)
                    },
                    cctvInfo = cctvInfo,
                    mainColor = (source.colors.mainColor?.let { parseActivityColor(it) } ?: Color.WHITE),
                    markerColor = (source.colors.markerColor?.let { parseActivityColor(it) } ?: Color.GRAY),
                    needCountMainColor = source.colors.needCountMainColor
            )
    )
}

//Получение типа чекпоинта
private fun getCheckpointType(source: ActivityItemDto): CalendarActivityEventType {
    // Maps an item type and bound to the cell's event type. NONE gives the interval form, START
    // the entrance or start form, and END the exit or end form. Unexpected bounds fall back to
    // REGULAR, except for WORK and LUNCH, which fall back to their own interval type. Types not
    // listed here yield REGULAR.
    return when (source.activityItemType) {
        CHECKPOINT -> when (source.activityItemBoundType) {
            NONE -> CalendarActivityEventType.CHECKPOINT_INTERVAL
            START -> CalendarActivityEventType.CHECKPOINT_ENTRANCE
            END -> CalendarActivityEventType.CHECKPOINT_EXIT
            else -> CalendarActivityEventType.REGULAR
        }
        GEOMARK -> when (source.activityItemBoundType) {
            NONE -> CalendarActivityEventType.MOBILE_INTERVAL
            START -> CalendarActivityEventType.MOBILE_ENTRANCE
            END -> CalendarActivityEventType.MOBILE_EXIT
            else -> CalendarActivityEventType.REGULAR
        }
        CASH -> when (source.activityItemBoundType) {
            NONE -> CalendarActivityEventType.CASH
            START -> CalendarActivityEventType.CASH_START
            END -> CalendarActivityEventType.CASH_END
            else -> CalendarActivityEventType.REGULAR
        }
        REGULAR -> when (source.activityItemBoundType) {
            NONE -> CalendarActivityEventType.REGULAR
            START -> CalendarActivityEventType.REGULAR_START_OF_WORK
            END -> CalendarActivityEventType.REGULAR_END_OF_WORK
            else -> CalendarActivityEventType.REGULAR
        }
        WORK -> when (source.activityItemBoundType) {
            NONE -> CalendarActivityEventType.WORK
            START -> CalendarActivityEventType.START_OF_WORK
            END -> CalendarActivityEventType.END_OF_WORK
            else -> CalendarActivityEventType.WORK
        }
        LUNCH -> when (source.activityItemBoundType) {
            NONE -> CalendarActivityEventType.LUNCH
            START -> CalendarActivityEventType.LUNCH_START
            END -> CalendarActivityEventType.LUNCH_END
            else -> CalendarActivityEventType.LUNCH
        }
        else -> CalendarActivityEventType.REGULAR
    }
}

/**
 * Builds a milestone cell for types in milestoneScopeTypes. Any other type lands in the final else
 * branch and is shown as a work-plan start or end.
 */
fun createMilestoneCellModel(source: ActivityItemDto): BaseItem<CalendarActivityItemCell> {
    // Если endTime не null, то нужно выносить его в аттрибуты модели, иначе преобразуем его в null
    val endTime = if (source.activityItemType == TIME_OFF) source.endTime else if (source.endTime != null) source.endTime else null

    // When an end time exists, the interval type is used whatever the bound. Otherwise the bound
    // picks between the start and end variants. For example, TRUANCY with no endTime gives
    // TRUANCY_START for bound START, and TRUANCY_END for END or NONE. TELEPHONY ignores endTime
    // entirely: START gives TELEPHONY_ACTIVE and anything else TELEPHONY_INACTIVE.
    val type = when (source.activityItemType) {
        LUNCH -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.LUNCH else CalendarActivityMilestoneType.LUNCH_START,
                if (endTime != null) CalendarActivityMilestoneType.LUNCH else CalendarActivityMilestoneType.LUNCH_END)
        START_STOP_WORK_PLAN -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.WORK_PLAN else CalendarActivityMilestoneType.START_OF_WORK_PLAN,
                if (endTime != null) CalendarActivityMilestoneType.WORK_PLAN else CalendarActivityMilestoneType.END_OF_WORK_PLAN)
        START_STOP_WORK_FACT -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.WORK_FACT else CalendarActivityMilestoneType.START_OF_WORK_FACT,
                if (endTime != null) CalendarActivityMilestoneType.WORK_FACT else CalendarActivityMilestoneType.END_OF_WORK_FACT)
        START_STOP_WORK -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.WORK else CalendarActivityMilestoneType.START_OF_WORK,
                if (endTime != null) CalendarActivityMilestoneType.WORK else CalendarActivityMilestoneType.END_OF_WORK)
        TIME_OFF -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.TIME_OFF else CalendarActivityMilestoneType.TIME_OFF_START,
                if (endTime != null) CalendarActivityMilestoneType.TIME_OFF else CalendarActivityMilestoneType.TIME_OFF_END)
        PLANNED_TIME_OFF -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.PLANNED_TIME_OFF else CalendarActivityMilestoneType.PLANNED_TIME_OFF_START,
                if (endTime != null) CalendarActivityMilestoneType.PLANNED_TIME_OFF else CalendarActivityMilestoneType.PLANNED_TIME_OFF_END)
        TRUANCY -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.TRUANCY else CalendarActivityMilestoneType.TRUANCY_START,
                if (endTime != null) CalendarActivityMilestoneType.TRUANCY else CalendarActivityMilestoneType.TRUANCY_END)
        TASK_ORDER -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.TASK_ORDER else CalendarActivityMilestoneType.TASK_ORDER_START,
                if (endTime != null) CalendarActivityMilestoneType.TASK_ORDER else CalendarActivityMilestoneType.TASK_ORDER_END)
        DOWNTIME -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.DOWNTIME else CalendarActivityMilestoneType.DOWNTIME_START,
                if (endTime != null) CalendarActivityMilestoneType.DOWNTIME else CalendarActivityMilestoneType.DOWNTIME_END)
        FIELD_WORK -> source.initCalendarActivityMilestoneType(
                if (endTime != null) CalendarActivityMilestoneType.OFFSITE else CalendarActivityMilestoneType.OFFSITE_START,
                if (endTime != null) CalendarActivityMilestoneType.OFFSITE else CalendarActivityMilestoneType.OFFSITE_END)
        TELEPHONY -> source.initCalendarActivityMilestoneType(
                CalendarActivityMilestoneType.TELEPHONY_ACTIVE,
                CalendarActivityMilestoneType.TELEPHONY_INACTIVE)
        else -> source.initCalendarActivityMilestoneType(
                CalendarActivityMilestoneType.START_OF_WORK_PLAN,
                CalendarActivityMilestoneType.END_OF_WORK_PLAN)
    }

    // startTime must be non-null here; the !! throws NullPointerException otherwise. workId is
    // converted to Long only when present, and the location is passed without the device fallback
    // used for activity cells.
    return BaseItem(
            itemId = R.id.calendar_design_activity_day_milestone_cell_id,
            data = CalendarActivityMilestoneCellViewModel(
                    source.startTime!!,
                    endTime,
                    type,
                    source.workId?.toLong(),
                    source.location,
                    (source.colors.mainColor?.let { parseActivityColor(it) } ?: Color.WHITE),
                    (source.colors.markerColor?.let { parseActivityColor(it) } ?: Color.GRAY),
                    source.colors.needCountMainColor
            ))
}

//Инициализация типа вехи
private fun ActivityItemDto.initCalendarActivityMilestoneType(
        start: CalendarActivityMilestoneType,
        end: CalendarActivityMilestoneType
): CalendarActivityMilestoneType {
    // Only a START bound selects the start variant; END and NONE both select the end variant.
    return if (activityItemBoundType != START) end else start
}

/**
 * Membership is checked by linear search over the array, so this is the single switch that decides
 * which builder toActivityView calls.
 */
fun ActivityItemDto.isMilestone() = this.activityItemType in milestoneScopeTypes

/** @SelfDocumented */
@ColorInt
fun parseActivityColor(source: String): Int = Color.parseColor(source)

/** @SelfDocumented */
internal fun ActivityItemDto.toActivityView(): BaseItem<CalendarActivityItemCell> {
    // Dispatches a single non-header item to the milestone or activity builder.
    return if (this.isMilestone()) {
        createMilestoneCellModel(this)
    } else {
        createActivityCellModel(this)
    }
}

/**
 * The output keeps the input order, one item per activity entry, collected into a new ArrayList.
 * The stub view is converted separately by the imported map extension.
 */
internal fun Activity.toActivityViewCollection(): ActivityUI {
    return ActivityUI(
            this.activityItems.mapTo(ArrayList()) { activity ->
                when {
                    // Group headers are handled before toActivityView sees them, so neither cell
                    // builder ever receives a GROUP_HEADER item from this path. A null location
                    // becomes an empty string. A missing main color becomes 0, a fully transparent
                    // color int, rather than the white used by the other cells.
                    activity.activityItemType == GROUP_HEADER -> BaseItem(
                            itemId = R.id.calendar_design_activity_day_work_place_cell_id,
                            data = CalendarActivityWorkplaceCellViewModel(
                                    activity.location ?: "",
                                    activity.colors.mainColor?.let { parseActivityColor(it) } ?: 0,
                                    activity.colors.markerColor?.let { parseActivityColor(it) } ?: Color.GRAY,
                                    activity.colors.needCountMainColor
                            )
                    )
                    else -> activity.toActivityView()
                }
            },
            this.activityStubView.map()
    )
}

/**
 * The when lists every constant without an else branch. Adding a new CctvTypeDto value therefore
 * stops this from compiling until it is mapped.
 */
private fun CctvTypeDto.toUiModel(): CctvType {
    return when (this) {
        CctvTypeDto.START -> CctvType.START
        CctvTypeDto.END -> CctvType.END
    }
}
