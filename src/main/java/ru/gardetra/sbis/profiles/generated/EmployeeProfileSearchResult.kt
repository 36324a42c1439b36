/*
 * Holds one page of found profiles, a more-results flag and total count.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

@Keep
data class EmployeeProfileSearchResult(
    var result: ArrayList<EmployeeProfile> = ArrayList(),
    var haveMore: Boolean = false,
    var totalCount: Int = 0
)
