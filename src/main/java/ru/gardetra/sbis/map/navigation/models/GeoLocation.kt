package ru.gardetra.sbis.map.navigation.models

import com.mapbox.geojson.Point

import ru.gardetra.sbis.map.navigation.distanceTo

/**
 * Географическое местоположение.
 *
 * @param point точка, координата
 * @param accuracy точность определения местоположения в метрах
 * @param speed скорость движения в метрах в секунду
 * @param time время получения местоположения
 *
 * @property accuracy точность определения местоположения в метрах
 * @property speed скорость движения в метрах в секунду
 * @property time время получения местоположения
 *
 */
class GeoLocation(
    val point: Point,
    private val accuracy: Double = Double.NaN,
    private val speed: Double = Double.NaN,
    val time: Long = Long.MIN_VALUE
) {

    /**
     * The default NaN accuracy never counts as accurate.
     */
    private val isAccurate: Boolean
        get() = !accuracy.isNaN() && accuracy < ACCURACY_DISTANCE

    /**
     * The default Long.MIN_VALUE and zero both count as no time.
     */
    private val isTime: Boolean
        get() = time > 0.0

    /**
     * Возвращает результат валидации текущей локации
     * на основании предыдущей локации [previous], если она передана.
     * @param previous предыдущая локация
     * @return возвращает результат валидации интервала перемещения с его точностью.
     */
    fun isValid(previous: GeoLocation?): Boolean {
        // A null previous is always valid, even if this location is inaccurate. Otherwise speed is
        // distance divided by elapsed seconds; for example 100 over 2000 ms gives 50, under 80.
        // Equal times divide by zero and always fail.
        return previous == null || isAccurate && isTime && if (!previous.isTime) true else {
            (((this.point distanceTo previous.point) / ((this.time - previous.time) / 1000.0)) < SPEED_LIMIT)
        }
    }

    override fun toString(): String =
        "Longitude: ${point.longitude()}; Latitude: ${point.latitude()}; " +
            "Accuracy: $accuracy; Speed: $speed; Time: $time"

    companion object {
        /**
         * Порог точности определения местоположения, в метрах.
         */
        internal const val ACCURACY_DISTANCE = 50.0

        /**
         * Ограничение скорости при переходе по точкам.
         */
        internal const val SPEED_LIMIT = 80.0
    }
}
