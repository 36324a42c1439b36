/*
 * Mutable holder for one employee's entry in an HR document, with display details, links to the
 * document, its event and parent, and a status; it has no logic.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

@Keep
data class HrDocEmployeeViewModel(

    var id: UUID = UUID(0,0),

    var name: String? = null,

    var departmentName: String? = null,

    var positionName: String? = null,

    var photoUrl: String? = null,

    var personDecoration: PersonDecoration? = null,

    var docId: Long = 0,

    var docUuid: UUID? = null,

    var docEvent: UUID? = null,

    var parentDocUuid: UUID? = null,

    var docDate: Date? = null,

    var status: HrDocEmployeeStatus? = null,

    var face1Id: Long = 0
)
