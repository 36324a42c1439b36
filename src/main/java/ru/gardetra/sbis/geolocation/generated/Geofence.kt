package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Точка слежения геолокации
 * Создается с помощью GeofenceFacade
 */
@Keep
data class Geofence(
    /**
     * уникальный идентификатор
     */
    var uuid: UUID,

    /**
     * Координаты точки
     * default: "{\"lat\": 0, \"lon\": 0}"
     */
    var targetPoint: GeoPoint = GeoPoint(),

    /**
     * Радиус территории  метрах
     * default: "0"
     */
    var accuracy: Int = 0,

    /**
     * Время начала события наступит в формате UnixTime (Timestamp) (в секундах)
     * default: "0"
     */
    var startTimestamp: Long = 0,

    /**
     * Время конца события (в формате UnixTime)
     * default: "0"
     */
    var finishTimestamp: Long = 0,

    /**
     * Нужно ли отправлять уведомление
     * default: "false"
     */
    var isNeedNotify: Boolean = false
)
