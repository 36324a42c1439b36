/*
 * Mutable value holder for indexation settings and the employees they cover, with no logic.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class Indexation(

    var subType: IndexationSubType? = null,

    var schedule: String? = null,

    var assessment: String? = null,

    var assessmentPrevious: String? = null,

    var rate: Double? = null,

    var rounding: String? = null,

    var indexationType: String? = null,

    var accruals: AccrualList? = null,

    var position: String? = null,

    var indexationEmployees: ArrayList<IndexationEmployee> = ArrayList(),

    var isSinglePerson: Boolean = false,

    var department: String? = null
)
