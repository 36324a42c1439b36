/*
 * Holds one destination as a mutable, parcelable data record: locality and address, an optional
 * counterparty, assignee and contact lists, stay dates and ordering fields.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Keep
@Parcelize
data class BtDestinationDto(
    var uuid: UUID = java.util.UUID.randomUUID(),
    var id: Long? = null,
    var daysCount: Int = 0,
    var locality: String = "",
    var address: String = "",
    var addressFormatted: String = "",
    var addressObjectGuid: UUID = UUID(0L, 0L),
    var counterpartyId: Long? = null,
    var counterpartyUuid: UUID? = null,
    var counterpartyName: String? = null,
    var counterpartyFreeForm: String? = null,
    var assignees: ArrayList<BtAssigneeDto> = ArrayList(),
    var contacts: ArrayList<BtContactDto> = ArrayList(),
    var beginPoint: Boolean = false,
    var arrivalDate: LocalDate? = null,
    var departureDate: LocalDate? = null,
    var serialNumber: Long? = null
) : Parcelable
