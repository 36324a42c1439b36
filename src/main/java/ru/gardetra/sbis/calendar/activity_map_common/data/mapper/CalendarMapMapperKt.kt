/*
 * Builds an ActivityOnMap from a map activity DTO by copying its fields and rebuilding each
 * interval with images whose URLs have a path segment rewritten. JvmName fixes the Java class name
 * for these top-level functions.
 */
@file:JvmName("CalendarMapMapperKt")

package ru.gardetra.sbis.calendar.activity_map_common.data.mapper

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.Coordinates
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.calendar.generated.MapActivityInterval
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto

/**
 * Метод для получения DTO события, которое может быть отображено на карте
 */
internal fun MapActivityItemDto.toActivityOnMapItem(): ActivityOnMap {
    val intervals = mutableListOf<MapActivityInterval>()
    for (interval in this.intervals) {
        val images = mutableListOf<Image>()
        for (image in interval.images) {
            // Every occurrence of "/shared/disk/" in the thumbnail and full image URLs becomes
            // "/disk/api/v1/", and a null URL stays null because of the safe call.
            images.add(Image(
                    image.thumbnailUrl?.replace("/shared/disk/", "/disk/api/v1/"),
                    image.fullImageUrl?.replace("/shared/disk/", "/disk/api/v1/"),
                    image.isUplodaded,
                    image.localPath,
                    image.sbisDiskUuid))
        }
        intervals.add(MapActivityInterval(
                interval.timeStart,
                interval.timeEnd,
                ArrayList(images)))
    }

    // Latitude and longitude are combined into one Coordinates value, and the rebuilt intervals
    // are handed over as an ArrayList copy.
    return ActivityOnMap(
            syncErrorCode = syncErrorCode,
            syncStatus = syncStatus,
            uuid = uuid,
            coordinates = Coordinates(latitude, longitude),
            locationName = locationName,
            address = address,
            intervals = ArrayList(intervals)
    )
}
