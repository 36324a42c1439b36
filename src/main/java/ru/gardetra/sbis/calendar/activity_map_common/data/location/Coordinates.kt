package ru.gardetra.sbis.calendar.activity_map_common.data.location

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Географические координаты точки.
 *
 * @property latitude широта
 * @property longitude долгота
 */
@Parcelize
data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable, Serializable {

    companion object {

        /** Заглушка: координаты не известны. */
        fun stub() = Coordinates(0.0, 0.0)
    }
}
