/*
 * Describes one contact of the section as a Parcelable value, defaulting to a New link, empty name
 * and value, phone type and no masking.
 */
package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ContactType

/**
 * Instances built with the default id get distinct random ids, so otherwise equal contacts still
 * compare unequal.
 */
@Parcelize
data class SectionContact(
    val id: UUID = UUID.randomUUID(),
    val link: ContactLink = ContactLink.New,
    val name: String = "",
    val value: String = "",
    val type: ContactType = ContactType.PHONE,
    val isMasked: Boolean = false,
    @Deprecated("Поле будет удалено. Задавайте права в ClientContactsSectionConfig.contactPermissions.")
    val permissions: SectionContactPermissions = SectionContactPermissions(),
) : Parcelable
