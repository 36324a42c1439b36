/*
 * Wraps a representative or a standalone contact as one list entry, preferring the representative
 * for both the id and the contact list.
 */
package ru.gardetra.sbis.clients_contact_list_feature.data

import java.util.UUID

data class ContactItem(
    val representative: RepresentativeModel?,
    val contactData:  ContactDataModel?
) {
    val id: UUID? = representative?.id ?: contactData?.id

    fun isDecisionMaker(): Boolean = representative?.decisionMaker ?: false

    fun mapFlatToContactDataModel(): List<ContactDataModel> {
        // A representative's list wins even when empty, so contactData is then ignored.
        representative?.contactData?.let { return it }
        contactData.let { return if(it != null) listOf(it) else listOf() }
    }

    /**
     * False without a representative or with a blank position.
     */
    fun positionIsVisible(): Boolean = !representative?.position.isNullOrBlank()
}
