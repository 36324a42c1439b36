package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Значение дополнительного поля с маской 'ФИО'.
 *
 * @property firstName имя
 * @property lastName фамилия
 * @property middleName отчество
 */
@Keep
@Parcelize
data class AdditionalFieldMaskFIOItem(
    var firstName: String = "",
    var lastName: String = "",
    var middleName: String = ""
) : Parcelable
