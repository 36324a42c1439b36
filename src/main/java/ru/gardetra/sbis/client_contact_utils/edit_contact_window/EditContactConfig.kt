/*
 * Holds the parcelable setup for editing a contact in one of two modes. Edit wraps an existing
 * contact and reads its value, type and comment from it. Create keeps an owner key and a chosen
 * contact type, and starts with blank fields.
 */
package ru.gardetra.sbis.client_contact_utils.edit_contact_window

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey

internal sealed interface EditContactConfig : Parcelable {
    val contactValue: String
    val contactType: ContactType
    val contactComment: String?

    @Parcelize
    data class Edit(
        val contact: Contact,
    ) : EditContactConfig {
        // Each getter reads from the wrapped contact on access, so Edit stores only the contact
        // itself.
        override val contactValue: String get() = contact.value
        override val contactType: ContactType get() = contact.type
        override val contactComment: String? get() = contact.comment
    }

    @Parcelize
    data class Create(
        val ownerKey: OwnerKey,
        override val contactType: ContactType,
    ) : EditContactConfig {
        /**
         * A new contact starts with an empty value and an empty comment, which is never null here,
         * unlike Edit's.
         */
        override val contactValue: String get() = ""
        override val contactComment: String get() = ""
    }
}
