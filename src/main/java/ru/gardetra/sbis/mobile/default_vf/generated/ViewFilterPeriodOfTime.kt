package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Модель значения фильтра выбора периода.
 * @constructor -
 *
 * @param begin -
 * Начало периода.
 *
 * @param end -
 * Конец периода.
 *
 */
@Parcelize
@Keep
data class ViewFilterPeriodOfTime constructor(
        var begin: java.util.Date? = null,
        var end: java.util.Date? = null
) : Parcelable
