package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель секции клиентов и контактов.
 *
 * @param client Клиент.
 * @param contacts Контакты.
 */
@Parcelize
data class ClientContactsSectionModel(
    val client: SectionClient? = null,
    val contacts: List<SectionContact> = emptyList()
) : Parcelable

/**
 * Null for New and Representative, which carry no contact data id.
 */
val ContactLink.contactDataIdOrNull: UUID?
    get() = when (this) {
        ContactLink.New,
        is ContactLink.Representative -> null
        is ContactLink.SimpleContact -> contactDataId
        is ContactLink.RepresentativeContact -> contactDataId
    }

/**
 * Null for New and SimpleContact, which carry no representative id.
 */
val ContactLink.representativeIdOrNull: UUID?
    get() = when (this) {
        ContactLink.New,
        is ContactLink.SimpleContact -> null
        is ContactLink.Representative -> representativeId
        is ContactLink.RepresentativeContact -> representativeId
    }
