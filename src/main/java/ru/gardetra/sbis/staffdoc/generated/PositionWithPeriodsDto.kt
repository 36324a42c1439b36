/*
 * Pairs an optional title with a mutable list of period entries, each of which may be null.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class PositionWithPeriodsDto (
        var title: String? = null,
        var periods : ArrayList<AccountPeriodDto?> = ArrayList()
)
