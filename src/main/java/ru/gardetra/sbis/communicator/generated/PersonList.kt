package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Сокращённый список персон сервисного сообщения */
@Keep
@Parcelize
data class PersonList(
    var brief: String = "",
    var foldedCount: Int = 0,
    var unfoldedCount: Int = 0
) : Parcelable
