package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * ФИО
 * @property last фамилия
 * @property first имя
 * @property patronymic отчество
 * @property fullName полное имя, если задано
 */
@Keep
@Parcelize
data class PersonName(
    var last: String = "",
    var first: String = "",
    var patronymic: String = "",
    var fullName: String? = null
) : Parcelable
