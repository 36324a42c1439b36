package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

// Класс описывает период продления короткий
@Keep
data class ProlongShortPeriod(
    var start: Date? = null, //дата с
    var end: Date? = null, //дата по
    var days: Double? = null, //дней
    var changePeriodType: ChangePeriodType = ChangePeriodType.PROLONG,// тип продления периода
)
