package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Контактные данные владельца.
 */
@Keep
data class ContactDataModel(
    var id: UUID = UUID.randomUUID(),
    var pk: Int? = null,
    var type: ContactDataType = ContactDataType.UNKNOWN,
    var value: String = "",
    var isMasked: Boolean = false,
    var comment: String? = null,
    var order: Long? = null,
    var syncError: String? = null,
    var oldSearchHighlights: ArrayList<ContactDataFieldHighlight> = arrayListOf(),
    var owner: OwnerKey = OwnerKey(),
    var person: UUID? = null
)
