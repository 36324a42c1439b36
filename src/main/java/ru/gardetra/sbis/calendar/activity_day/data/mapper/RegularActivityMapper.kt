/*
 * Maps regular, checkpoint, geomark, cash, work, lunch and sale activity items to day-view cells.
 * map first picks the cell layout id and a CalendarActivityEventType, handing bounded types to
 * getCheckpointType. It then decides which of the item's times become the cell's start and end,
 * clears their seconds and copies the rest into a CalendarActivityItemCellViewModel. Photo links
 * are rewritten and camera records converted on the way. CHECKPOINT_TYPES governs only the time
 * split, not the cell choice.
 */
package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.content.Context

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCellViewModel
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.data.activity.CctvType
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto
import ru.gardetra.sbis.calendar.generated.CctvTypeDto
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Holds no state of its own apart from the context held by ItemMapperBase.
 */
internal class RegularActivityMapper(
    context: Context
) : ItemMapperBase(context) {

    /**
     * Maps item type and bound to an event type. NONE gives the interval form, START the entrance
     * or start form, and END the exit or end form. Example: GEOMARK with bound END gives
     * MOBILE_EXIT. An unrecognised bound falls back to WORK for WORK, LUNCH for LUNCH and REGULAR
     * for the rest. Types not listed give REGULAR.
     */
    private fun getCheckpointType(item: ActivityItemDto): CalendarActivityEventType {
        return when (item.activityItemType) {
            ActivityItemTypeDto.REGULAR -> {
                when (item.activityItemBoundType) {
                    ActivityItemBoundTypeDto.NONE -> CalendarActivityEventType.REGULAR
                    ActivityItemBoundTypeDto.START -> CalendarActivityEventType.REGULAR_START_OF_WORK
                    ActivityItemBoundTypeDto.END -> CalendarActivityEventType.REGULAR_END_OF_WORK
                    else -> CalendarActivityEventType.REGULAR
                }
            }
            ActivityItemTypeDto.CHECKPOINT -> {
                when (item.activityItemBoundType) {
                    ActivityItemBoundTypeDto.NONE -> CalendarActivityEventType.CHECKPOINT_INTERVAL
                    ActivityItemBoundTypeDto.START -> CalendarActivityEventType.CHECKPOINT_ENTRANCE
                    ActivityItemBoundTypeDto.END -> CalendarActivityEventType.CHECKPOINT_EXIT
                    else -> CalendarActivityEventType.REGULAR
                }
            }
            ActivityItemTypeDto.GEOMARK -> {
                when (item.activityItemBoundType) {
                    ActivityItemBoundTypeDto.NONE -> CalendarActivityEventType.MOBILE_INTERVAL
                    ActivityItemBoundTypeDto.START -> CalendarActivityEventType.MOBILE_ENTRANCE
                    ActivityItemBoundTypeDto.END -> CalendarActivityEventType.MOBILE_EXIT
                    else -> CalendarActivityEventType.REGULAR
                }
            }
            ActivityItemTypeDto.CASH -> {
                when (item.activityItemBoundType) {
                    ActivityItemBoundTypeDto.NONE -> CalendarActivityEventType.CASH
                    ActivityItemBoundTypeDto.START -> CalendarActivityEventType.CASH_START
                    ActivityItemBoundTypeDto.END -> CalendarActivityEventType.CASH_END
                    else -> CalendarActivityEventType.REGULAR
                }
            }
            ActivityItemTypeDto.WORK -> {
                when (item.activityItemBoundType) {
                    ActivityItemBoundTypeDto.NONE -> CalendarActivityEventType.WORK
                    ActivityItemBoundTypeDto.START -> CalendarActivityEventType.START_OF_WORK
                    ActivityItemBoundTypeDto.END -> CalendarActivityEventType.END_OF_WORK
                    else -> CalendarActivityEventType.WORK
                }
            }
            ActivityItemTypeDto.LUNCH -> {
                when (item.activityItemBoundType) {
                    ActivityItemBoundTypeDto.NONE -> CalendarActivityEventType.LUNCH
                    ActivityItemBoundTypeDto.START -> CalendarActivityEventType.LUNCH_START
                    ActivityItemBoundTypeDto.END -> CalendarActivityEventType.LUNCH_END
                    else -> CalendarActivityEventType.LUNCH
                }
            }
            else -> CalendarActivityEventType.REGULAR
        }
    }

    /**
     * This is an exhaustive when with no else. Adding a value to CctvTypeDto makes it fail to
     * compile until the new value is mapped here.
     */
    private fun CctvTypeDto.toUiModel(): CctvType = when (this) {
        CctvTypeDto.START -> CctvType.START
        CctvTypeDto.END -> CctvType.END
    }

    override fun map(item: ActivityItemDto): BaseItem<CalendarActivityItemCell> {
        // REGULAR items with bound NONE, and any type not listed, use the work-time cell with
        // REGULAR. Bounded REGULAR items and the listed checkpoint-like types use the checkpoint
        // cell with the type from getCheckpointType. SALE uses the checkpoint cell with a fixed
        // SALE type.
        val (type, eventType) = when (item.activityItemType) {
            ActivityItemTypeDto.REGULAR -> {
                if (item.activityItemBoundType == ActivityItemBoundTypeDto.NONE) {
                    R.id.calendar_map_activity_day_work_time_cell_id to CalendarActivityEventType.REGULAR
                } else {
                    R.id.calendar_map_activity_day_checkpoint_cell_id to getCheckpointType(item)
                }
            }
            ActivityItemTypeDto.CHECKPOINT,
            ActivityItemTypeDto.GEOMARK,
            ActivityItemTypeDto.CASH,
            ActivityItemTypeDto.WORK,
            ActivityItemTypeDto.LUNCH -> {
                R.id.calendar_map_activity_day_checkpoint_cell_id to getCheckpointType(item)
            }
            ActivityItemTypeDto.SALE -> {
                R.id.calendar_map_activity_day_checkpoint_cell_id to CalendarActivityEventType.SALE
            }
            else -> {
                R.id.calendar_map_activity_day_work_time_cell_id to CalendarActivityEventType.REGULAR
            }
        }
        // Bounded checkpoint events carry their single time as either the start or the end.
        val (startTime, endTime) = when {
            item.activityItemBoundType == ActivityItemBoundTypeDto.NONE -> {
                item.startTime to item.endTime
            }
            // For a bounded item in CHECKPOINT_TYPES only item.startTime is used. Bound START
            // keeps it as the start, and END or any other bound moves it to the end, so an exit at
            // 18:05 yields start null and end 18:05. item.endTime is dropped in this case. Bounded
            // items of other types, such as REGULAR or LUNCH, keep both times.
            item.activityItemType in CHECKPOINT_TYPES -> {
                if (item.activityItemBoundType == ActivityItemBoundTypeDto.START) {
                    item.startTime to null
                } else {
                    null to item.startTime
                }
            }
            else -> {
                item.startTime to item.endTime
            }
        }
        // Zeroes the seconds of whichever times are present, and a null side is skipped by the
        // safe call. Example: 09:15:42 becomes 09:15:00.
        startTime?.seconds = 0
        endTime?.seconds = 0
        // The address falls back to the device when location is null or empty. For example,
        // location "" with device "Terminal 3" gives "Terminal 3".
        return BaseItem(
            type = type,
            data = CalendarActivityItemCellViewModel(
                null,
                startTime = startTime,
                endTime = endTime,
                duration = item.duration,
                address = item.location.takeUnless { it.isNullOrEmpty() } ?: item.device,
                city = item.city,
                activityType = eventType,
                mainColor = item.getBackgroundColor(),
                coordinates = item.coordinates,
                // Shared-disk image links are rewritten to the disk API path.
                photos = item.photos.map {
                    // Null URLs stay null, and replace swaps every occurrence of the segment. The
                    // upload flag, local path and disk uuid pass through unchanged.
                    Image(
                        it.thumbnailUrl?.replace(
                            oldValue = "/shared/disk/",
                            newValue = "/disk/api/v1/"
                        ),
                        it.fullImageUrl?.replace(
                            oldValue = "/shared/disk/",
                            newValue = "/disk/api/v1/"
                        ),
                        it.isUplodaded,
                        it.localPath,
                        it.sbisDiskUuid
                    )
                },
                cctvInfo = item.cctvInfo.map {
                    // cameras becomes cameraId, time is kept, and the type is converted by the
                    // private toUiModel above.
                    CameraParams(
                        cameraId = it.cameras,
                        time = it.time,
                        cctvType = it.cctvType.toUiModel()
                    )
                },
                isWork = item.isWork,
            )
        )
    }

    companion object {
        /**
         * Types whose bounded items carry their one time in startTime. ROOM is listed here but has
         * no branch in map's first when. A bounded ROOM item therefore gets the work-time cell
         * with REGULAR, while its time is still split as a checkpoint.
         */
        private val CHECKPOINT_TYPES = arrayOf(
            ActivityItemTypeDto.CHECKPOINT,
            ActivityItemTypeDto.CASH,
            ActivityItemTypeDto.GEOMARK,
            ActivityItemTypeDto.ROOM,
            ActivityItemTypeDto.WORK
        )
    }
}
