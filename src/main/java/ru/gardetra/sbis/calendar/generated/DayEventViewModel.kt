package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class DayEventViewModel(
    var eventList: ArrayList<EventDto> = ArrayList(), // события дня
    var regularGrid: Grid? = null, //сетка времени
    var dynamicGrid: Grid? = null,
    var mainEvent: EventDto? = null //эвент, который на данный момент выбран (например, при перемещении)
) : Parcelable
