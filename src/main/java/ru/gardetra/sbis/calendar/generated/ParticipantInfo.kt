package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty participant has blank names and no photo URL.
 */
@Parcelize
@Keep
data class ParticipantInfo (

    /** Имя участника событий */
    var firstName: String = "",

    /** Фамилия участника событий */
    var lastName: String = "",

    /** ИД фото участника событий */
    var photo: String = "",

    /** Ссылка на фото участника событий */
    var photoUrl: String? = null

) : Parcelable
