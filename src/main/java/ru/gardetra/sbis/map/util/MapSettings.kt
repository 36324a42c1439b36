/*
 * Stores one last-known coordinate in SharedPreferences as two float entries, latitude and
 * longitude, under keys built from this class's canonical name. Reading before any write returns
 * 0.0, 0.0.
 */
package ru.gardetra.sbis.map.util

import android.content.SharedPreferences
import ru.gardetra.sbis.map.entity.SbisMapCoordinate

/**
 * Класс хранения настроек модуля "Онлайн-карты окрестностей" в локальном хранилище
 */
internal class MapSettings(private val sharedPreferences: SharedPreferences) {

    //region vars
    /** Возвращает последние сохраненные координаты. */
    fun getLastLocation(): SbisMapCoordinate =
        SbisMapCoordinate(
            sharedPreferences.getFloat(LAST_LOCATION_LATITUDE, 0F).toDouble(),
            sharedPreferences.getFloat(LAST_LOCATION_LONGITUDE, 0F).toDouble()
        )
    /** Сохраняет переданные координаты, как последние. */
    fun setLastLocation(coordinate: SbisMapCoordinate?) {
        // A null coordinate writes 0 to both keys, so a later read cannot tell a cleared value
        // from a real (0, 0). Doubles are narrowed to Float, so stored coordinates lose precision.
        sharedPreferences.edit()
            .putFloat(
                LAST_LOCATION_LATITUDE,
                coordinate?.latitude?.toFloat() ?: 0F
            )
            .putFloat(
                LAST_LOCATION_LONGITUDE,
                coordinate?.longitude?.toFloat() ?: 0F
            )
            .apply()
    }
    //endregion

    companion object {
        /**
         * The keys include the class's canonical name, so moving or renaming the class changes the
         * keys and earlier values are no longer found.
         */
        private val LAST_LOCATION_LATITUDE = MapSettings::class.java.canonicalName + ".LAST_LOCATION_LATITUDE"
        private val LAST_LOCATION_LONGITUDE = MapSettings::class.java.canonicalName + ".LAST_LOCATION_LONGITUDE"
    }
}
