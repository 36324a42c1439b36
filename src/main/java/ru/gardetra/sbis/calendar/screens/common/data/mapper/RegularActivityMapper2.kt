/*
 * Maps regular, checkpoint, geomark, cash, work, lunch and sale activity items into
 * CalendarActivityItemCellViewModel2 cells. map first picks the cell layout id and the event type,
 * using getCheckpointType to split bounded items into start and end types. It then derives the
 * shown start and end times from the bound type and CHECKPOINT_TYPES, and truncates both to whole
 * minutes. The address falls back to the device when the location is empty, photo links are
 * rewritten, and CCTV entries are converted with the private toUiModel extension.
 */
package ru.gardetra.sbis.calendar.screens.common.data.mapper

import android.content.Context
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.data.activity.CctvType
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto.END
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto.NONE
import ru.gardetra.sbis.calendar.generated.ActivityItemBoundTypeDto.START
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.CASH
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.CHECKPOINT
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.GEOMARK
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.LUNCH
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.REGULAR
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.ROOM
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.SALE
import ru.gardetra.sbis.calendar.generated.ActivityItemTypeDto.WORK
import ru.gardetra.sbis.calendar.generated.CctvTypeDto
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCellViewModel2

class RegularActivityMapper2(context: Context) : ItemMapperBase2(context) {

    /** Получить тип события с учетом границы (старт/конец). */
    private fun getCheckpointType(item: ActivityItemDto): CalendarActivityEventType {

        // Bound NONE gives the interval or plain type, START gives the entrance or start type, and
        // END gives the exit or end type. Any other bound falls back to REGULAR, except for WORK
        // and LUNCH, which keep their plain type. Item types not listed here give REGULAR.
        return when (item.activityItemType) {

            REGULAR -> when (item.activityItemBoundType) {
                NONE -> CalendarActivityEventType.REGULAR
                START -> CalendarActivityEventType.REGULAR_START_OF_WORK
                END -> CalendarActivityEventType.REGULAR_END_OF_WORK
                else -> CalendarActivityEventType.REGULAR
            }

            CHECKPOINT -> when (item.activityItemBoundType) {
                NONE -> CalendarActivityEventType.CHECKPOINT_INTERVAL
                START -> CalendarActivityEventType.CHECKPOINT_ENTRANCE
                END -> CalendarActivityEventType.CHECKPOINT_EXIT
                else -> CalendarActivityEventType.REGULAR
            }

            GEOMARK -> when (item.activityItemBoundType) {
                NONE -> CalendarActivityEventType.MOBILE_INTERVAL
                START -> CalendarActivityEventType.MOBILE_ENTRANCE
                END -> CalendarActivityEventType.MOBILE_EXIT
                else -> CalendarActivityEventType.REGULAR
            }

            CASH -> when (item.activityItemBoundType) {
                NONE -> CalendarActivityEventType.CASH
                START -> CalendarActivityEventType.CASH_START
                END -> CalendarActivityEventType.CASH_END
                else -> CalendarActivityEventType.REGULAR
            }

            WORK -> when (item.activityItemBoundType) {
                NONE -> CalendarActivityEventType.WORK
                START -> CalendarActivityEventType.START_OF_WORK
                END -> CalendarActivityEventType.END_OF_WORK
                else -> CalendarActivityEventType.WORK
            }

            LUNCH -> when (item.activityItemBoundType) {
                NONE -> CalendarActivityEventType.LUNCH
                START -> CalendarActivityEventType.LUNCH_START
                END -> CalendarActivityEventType.LUNCH_END
                else -> CalendarActivityEventType.LUNCH
            }
            else -> CalendarActivityEventType.REGULAR
        }
    }

    /**
     * The when has no else branch, so it must name every CctvTypeDto value to compile, and any new
     * value needs a mapping here.
     */
    private fun CctvTypeDto.toUiModel(): CctvType {
        return when (this) {
            CctvTypeDto.START -> CctvType.START
            CctvTypeDto.END -> CctvType.END
        }
    }

    override fun map(item: ActivityItemDto): CalendarActivityItemCell2 {
        // A REGULAR item uses the checkpoint cell only when its bound is not NONE. SALE uses the
        // checkpoint cell with the SALE type, and every unlisted type, ROOM included, uses the
        // work-time cell with REGULAR.
        val (markerId, type) = when (item.activityItemType) {
            REGULAR -> {
                if (item.activityItemBoundType != NONE) R.id.calendar_map_activity_day_checkpoint_cell_id to getCheckpointType(item)
                else R.id.calendar_map_activity_day_work_time_cell_id to CalendarActivityEventType.REGULAR
            }
            CHECKPOINT, GEOMARK, CASH, WORK, LUNCH -> R.id.calendar_map_activity_day_checkpoint_cell_id to getCheckpointType(item)
            SALE -> R.id.calendar_map_activity_day_checkpoint_cell_id to CalendarActivityEventType.SALE
            else -> R.id.calendar_map_activity_day_work_time_cell_id to CalendarActivityEventType.REGULAR
        }

        // A bounded item whose type is in CHECKPOINT_TYPES stands for one instant, taken from
        // startTime. That instant becomes the start for a START bound and the end for any other
        // bound. Example: a CASH item bound END at 18:05 gives startTime null and endTime 18:05.
        // Unbounded items keep both times, as do bounded REGULAR and LUNCH items.
        val (startTime, endTime) = if (item.activityItemBoundType == NONE) {
            item.startTime to item.endTime
        } else if (item.activityItemType in CHECKPOINT_TYPES) {
            if (item.activityItemBoundType == START) {
                item.startTime to null
            } else {
                null to item.startTime
            }
        } else {
            item.startTime to item.endTime
        }

        // Truncates both times to whole minutes, e.g. 09:15:42 becomes 09:15:00; the safe call
        // skips a null time.
        startTime?.seconds = 0
        endTime?.seconds = 0

        val cellBackgroundColor = item.getBackgroundColor()

        // isNullOrEmpty treats both null and an empty string as missing, and the device is then
        // shown as the address.
        val resultLocation = if (item.location.isNullOrEmpty()) {
            item.device
        } else {
            item.location
        }
        return CalendarActivityItemCellViewModel2(
                itemType = markerId,
                mapMarkerUUID = null,
                startTime = startTime,
                endTime = endTime,
                duration = item.duration,
                address = resultLocation,
                city = item.city,
                activityType = type,
                coordinates = item.coordinates,
                // Ссылки на файлы диска переводятся на адрес API диска
                photos = item.photos.map {
                    // replace changes every occurrence of the substring. A URL without it is kept
                    // as is, and a null URL stays null.
                    Image(
                            thumbnailUrl = it.thumbnailUrl?.replace("/shared/disk/", "/disk/api/v1/"),
                            fullImageUrl = it.fullImageUrl?.replace("/shared/disk/", "/disk/api/v1/"),
                            isUplodaded = it.isUplodaded,
                            localPath = it.localPath,
                            sbisDiskUuid = it.sbisDiskUuid
                    )
                },
                cctvInfo = item.cctvInfo.map {
                    // Each CCTV entry becomes one CameraParams, so the result keeps the size and
                    // order of item.cctvInfo.
                    CameraParams(
                            cameraId = it.cameras,
                            time = it.time,
                            cctvType = it.cctvType.toUiModel()
                    )
                },
                isWork = item.isWork,
                mainColor = cellBackgroundColor
        )
    }

    companion object {
        /**
         * Bounded items of these types hold a single instant. REGULAR and LUNCH are absent, so
         * their bounded items keep both times.
         */
        private val CHECKPOINT_TYPES = arrayOf(CHECKPOINT, CASH, GEOMARK, ROOM, WORK)
    }
}
