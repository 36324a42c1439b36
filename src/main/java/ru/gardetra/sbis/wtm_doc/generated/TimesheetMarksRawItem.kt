/*
 * Holds a timesheet mark row whose text fields and numeric coefficient may all be null, alongside
 * a filter value and the string form of the coefficient.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class TimesheetMarksRawItem(
    var filter: Long = 0,
    var id: Long = 0,
    var parent: Long? = null,
    var uuid: UUID = UUID(0, 0),
    var mark: String? = null,
    var name: String? = null,
    var coefficient: Double? = null,
    var coefficientStr: String? = null,
    var comment: String? = null
) : IdentifierProtocol<ParcelableTuple1<Long>> {
    /**
     * The identifier wraps id alone, so two items that differ only in filter share one identifier.
     */
    override val identifier: ParcelableTuple1<Long> get() = ParcelableTuple1(id)
}
