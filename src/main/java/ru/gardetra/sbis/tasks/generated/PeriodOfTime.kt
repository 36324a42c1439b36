package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Период времени.
 */
@Keep
data class PeriodOfTime(

    /**
     * Дата начала.
     */

    var startTime: Date? = null,

    /**
     * Дата окончания.
     */

    var deadline: Date? = null,

)
