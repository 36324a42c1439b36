package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class DaysDetailedItem(
    var ground: String = "",
    var daysInterval: PeriodDto,
    var days: Double = 0.0)
