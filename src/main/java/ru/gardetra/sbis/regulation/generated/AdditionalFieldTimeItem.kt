package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Значение дополнительного поля с типом 'время'.
 *
 * @property hours часы
 * @property minutes минуты
 */
@Keep
@Parcelize
data class AdditionalFieldTimeItem(
    var hours: Short = 0,
    var minutes: Short = 0
) : Parcelable
