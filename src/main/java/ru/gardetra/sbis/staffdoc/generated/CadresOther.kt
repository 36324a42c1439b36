package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Kept from shrinking; employees defaults to an empty list, not null.
 */
@Keep
data class CadresOther (
    //Employees with the document
    var employees : ArrayList<HrDocEmployeeViewModel> = ArrayList(),
    //Are there more employees
    var haveMore : Boolean? = null,
    //Count of remaining employees
    var remainingEmployees : Long? = null
)
