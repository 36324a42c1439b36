/*
 * Describes a full prolongation by its period and day count, with a change type that defaults to
 * PROLONG.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class ProlongFullPeriod (
        var period: PeriodDto? = null,
        var days: Double? = null,
        var changePeriodType: ChangePeriodType = ChangePeriodType.PROLONG
)
