/*
 * Holds state-duties vacation data: a paid-or-not choice and its option list, plus an optional
 * reason and signed sum.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class StateDutiesVacationDto (
   var isPaid: PaidOrNotDto = PaidOrNotDto(),
   var isPaidList: ArrayList<PaidOrNotDto> = ArrayList(),
   var reason: String? = null,
   var sum: SumWithSign? = null
)
