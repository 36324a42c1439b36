package ru.gardetra.sbis.clients_feature.data

import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.representative.data.RepresentativeFieldHighlight

/** Модель представителя. */
@Parcelize
data class RepresentativeModel(
    override val id: UUID,
    val owner: OwnerKey,
    val pk: Int?,
    val fullName: String,
    val personName: ClientName.Fio,
    val gender: Gender?,
    val birthday: Date?,
    val comment: String,
    val position: String,
    val decisionMaker: Boolean,
    val order: Long?,
    val syncError: String?,
    var contactData: List<Contact>,
    val searchHighlights: List<RepresentativeFieldHighlight>,
    var person: UUID?
) : ContactItem
