package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Представляет физическое лицо для целей suggest
 */
@Keep
data class IndividualSuggestModel (
    var id: UUID = UUID.randomUUID(),
    var privateFace: Long? = null,
    var personUuid: UUID? = null,
    var face: Long? = null,
    var contractorUuid: UUID? = null,
    var name: String = "",
    var archived: Boolean = false,
    var comment: String? = null,
    var lastInteraction: Date? = null,
    var contactData: ArrayList<ContactDataModel> = ArrayList(),
    var searchHighlights: ArrayList<IndividualSuggestHighlight> = ArrayList()
)
