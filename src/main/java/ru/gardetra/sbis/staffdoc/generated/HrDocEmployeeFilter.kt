/*
 * Query for employee documents: a document type, a required parent document UUID and optional
 * search text; only parentDocUuid has no default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class HrDocEmployeeFilter (

        var docType : ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType = ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType.TYPE_ADD_AGREEMENT,

        var parentDocUuid : UUID,

        var search : String? = null
)
