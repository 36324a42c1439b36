package ru.gardetra.sbis.ilock_screen_detail.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * ФИО
 * @property last фамилия
 * @property first имя
 * @property patronymic отчетво
 */
@Keep
@Parcelize
data class PersonName(
        var last: String = "",
        var first: String = "",
        var patronymic: String = ""
) : Parcelable
