/*
 * Mutable civil contract record whose phase list starts empty and whose calculation type defaults
 * to ONE_TIME; every other field starts null.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CivilContract(
    var phases: ArrayList<CivilPhase> = ArrayList(),
    var department: String? = null,
    var position: String? = null,
    var typeCalculation: CivilCalculation = CivilCalculation.ONE_TIME,
    var sum: Double? = null,
    var secondarySum: Double? = null,
    var prepaymentDate: Date? = null,
    var accrualExtName: String? = null
)
