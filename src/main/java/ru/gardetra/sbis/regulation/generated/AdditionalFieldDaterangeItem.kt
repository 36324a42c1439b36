package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Период дат дополнительного поля.
 *
 * @property begin начало периода
 * @property end конец периода
 */
@Keep
@Parcelize
data class AdditionalFieldDaterangeItem(
    var begin: Date = Date(0),
    var end: Date = Date(0)
) : Parcelable
