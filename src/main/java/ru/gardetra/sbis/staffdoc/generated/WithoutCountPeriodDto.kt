package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Every field has a default, so no-argument construction works; day counts may be null.
 */
@Keep
data class WithoutCountPeriodDto(
    var periodStr: String = "",
    var restStr: String = "",
    var daysRest: Double? = null,
    var daysAll: Double? = null,
    var extDays: ArrayList<DaysDetailedItem> = arrayListOf(),
)
