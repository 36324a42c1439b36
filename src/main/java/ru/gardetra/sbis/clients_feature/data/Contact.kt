package ru.gardetra.sbis.clients_feature.data

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Модель, представляющая из себя узел контакта
 *
 */

@Parcelize
data class Contact(
    override val id: UUID,
    val owner: OwnerKey,
    val originalId: Int?,
    val type: ContactType,
    var value: String,
    val isMasked: Boolean,
    val comment: String?,
    val order: Long?,
    val syncError: String?,
    val contactDataFieldHighlight: java.util.ArrayList<ContactDataFieldHighlight>?
) : ContactItem
