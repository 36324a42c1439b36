package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * **Описание:** Свод регламентов для события
 */
@Keep
@Parcelize
data class EventRegulations constructor(
    /** Тип события*/
    var eventType: EventType = EventType.USUAL,
    /** Заголовок события*/
    var mainTitle: String = "",
    /** Регламенты для события.*/
    var regulations: ArrayList<Regulation> = ArrayList()
) : Parcelable
