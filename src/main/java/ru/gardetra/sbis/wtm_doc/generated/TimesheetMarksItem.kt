/*
 * Holds one timesheet mark entry; uuid is the only field without a default, so every caller must
 * supply it.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class TimesheetMarksItem(
    var id: Long = 0,
    var parent: ParcelableTuple1<Long>? = null,
    var nodeType: Boolean? = null,
    var uuid: UUID,
    var mark: String = "",
    var name: String = "",
    var coefficientStr: String = "",
    var comment: String = "",
    var withoutPayOption: Boolean = false
) : IdentifierProtocol<ParcelableTuple1<Long>> {
    /**
     * The identifier is rebuilt from id on each read, so changing id changes it, while uuid plays
     * no part in it.
     */
    override val identifier: ParcelableTuple1<Long> get() = ParcelableTuple1(id)

}
