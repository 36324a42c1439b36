package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Временной интервал маршрута.
 *
 * @property timeStart Время начала интервала.
 * @property timeEnd Время окончания интервала.
 * @property images Список изображений.
 */
@Keep
@Parcelize
data class MapActivityInterval(var timeStart: Long? = null,
                               var timeEnd: Long? = null,
                               var images: ArrayList<Image> = arrayListOf()) : Parcelable
