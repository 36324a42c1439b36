/*
 * Paging anchor holding a nullable document UUID and date, plus a Long id that defaults to 0.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class HrDocEmployeeAnchor (

        var docUuid : UUID? = null,

        var docDate : Date? = null,

        var face1Id : Long = 0L
)
