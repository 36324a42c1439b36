package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Not Parcelable, unlike neighbouring types; duration defaults to null, caption to empty.
 */
@Keep
data class EventCaption constructor(
    /** Текст заголовка события */
    var caption: String = "",
    /** Продолжительность события */
    var duration: Long? = null
)
