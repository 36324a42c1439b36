/*
 * Converts a ContactItem into a SectionContact, choosing its link from the owner type or from
 * whether a representative has any contacts.
 */
package ru.gardetra.sbis.client_contacts_section_feature

import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.OwnerType
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel

/**
 * Конвертация [ContactItem] в [SectionContact].
 *
 * @return сконвертированный контакт
 */
fun ContactItem.toSectionContact(): SectionContact = when (this) {
    is Contact -> {
        // The owner uuid is used as a representative id only when the owner is an assignee;
        // otherwise it is null and the contact is linked as a simple one.
        val representativeId = owner.uuid.takeIf { owner.type == OwnerType.ASSIGNEE }
        val link = when {
            representativeId != null -> ContactLink.RepresentativeContact(representativeId, id)
            else -> ContactLink.SimpleContact(id)
        }

        SectionContact(
            link = link,
            value = value,
            type = type,
            isMasked = isMasked,
        )
    }
    is RepresentativeModel -> {
        // Only the representative's first contact is shown; any others are dropped.
        val contact = contactData.firstOrNull()

        // With no contacts the link names the representative alone, and value, type and masking
        // fall back to empty, the SectionContact default type and false.
        val link = when {
            contact != null -> ContactLink.RepresentativeContact(id, contact.id)
            else -> ContactLink.Representative(id)
        }

        SectionContact(
            link = link,
            name = fullName,
            value = contact?.value ?: "",
            type = contact?.type ?: SectionContact().type,
            isMasked = contact?.isMasked ?: false,
        )
    }
}
