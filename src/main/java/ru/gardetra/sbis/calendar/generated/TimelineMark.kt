package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Метка на таймлайне.
 *
 * @property row        строка таймлайна
 * @property type       тип метки
 * @property title      заголовок метки
 * @property subtitle   подпись метки
 * @property time       время
 */
@Keep
@Parcelize
data class TimelineMark(
    var row: Int = 0,
    var type: TimelineMarkType = TimelineMarkType.HOURS,
    var title: String = "",
    var subtitle: String = "",
    var time: Date,
) : Parcelable
