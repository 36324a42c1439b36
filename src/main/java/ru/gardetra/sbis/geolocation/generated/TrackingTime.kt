package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * As a data class it is compared by all three fields. Both times default to 0 when omitted.
 */
@Keep
/**
 * Запись в расписании геолокации данных о времени начала отправки данных и о времени окончания отправки данных о геолокации
 *
 * @param geoObjectUuid идентификатор сущности
 * @param timeStart время начала отправки данных
 * @param timeEnd время окончания отправки данных
 */
data class TrackingTime (
    var geoObjectUuid: UUID,
    var timeStart: Int = 0,
    var timeEnd: Int = 0
)
