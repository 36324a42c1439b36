package ru.gardetra.sbis.meetings_common

import android.os.Parcelable

/**
 * Базовый тип идентификатора различных типов встреч.
 */
sealed interface MeetingTypeId : Parcelable {

    /**
     * Sealed, so IdAsName and IdAsUUID are the only implementations.
     */
    fun asString(): String
}
