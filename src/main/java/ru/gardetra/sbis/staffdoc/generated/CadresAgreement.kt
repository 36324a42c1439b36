package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from shrinking so names survive; employees defaults to an empty list, other fields to null.
 */
@Keep
data class CadresAgreement (
    //Location of the object
    var parentDocId : Long? = null,
    //Location of the object
    var parentDocUuid : UUID? = null,
    //Document sign employees
    var employees : ArrayList<HrDocEmployeeViewModel> = ArrayList(),
    //Are there more employees
    var haveMore : Boolean? = null,
    //Count of remaining employees
    var remainingEmployees : Long? = null
)
