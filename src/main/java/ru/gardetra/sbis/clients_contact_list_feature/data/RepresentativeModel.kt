package ru.gardetra.sbis.clients_contact_list_feature.data

import java.util.UUID

/**
 * Модель представителя
 */
data class RepresentativeModel(
    val id: UUID,
    val clientId: UUID?,
    val pk: Int?,
    val fullName: String,
    val position: String,
    val decisionMaker: Boolean,
    val order: Long?,
    val contactData: List<ContactDataModel>
)
