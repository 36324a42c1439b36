/*
 * Converts contact records and client representatives in both directions between the generated CRM
 * controller types and the feature-layer data models. Incoming ContactDataModel,
 * RepresentativeModel and ClientContactItem values become Contact, RepresentativeModel and
 * ContactItem, and the asNative and mapContact(Contact) paths rebuild the generated types. Each
 * direction has its own overload of the field, highlight and type mappers, chosen by the
 * argument's type. Generated and feature types share simple names, so they are told apart only by
 * full package names. Representatives hold lists of contacts, so their mapping reuses the contact
 * mappers for each nested entry. The object keeps no state.
 */
package ru.gardetra.sbis.clients_datasource.domain

import java.util.ArrayList

import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper.toControllerGenderType
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper.toModelGender
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactDataField
import ru.gardetra.sbis.clients_feature.data.ContactDataFieldHighlight
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.RepresentativeModel
import ru.gardetra.sbis.representative.data.RepresentativeField
import ru.gardetra.sbis.representative.data.RepresentativeFieldHighlight

object ContactsMapper {

    /**
     * Maps the generated highlight field enum to the feature enum. The when has no else branch, so
     * a constant added to the generated enum stops this from compiling until it is handled here.
     */
    private fun mapContactDataField(field: ru.gardetra.sbis.crm.generated.ContactDataField): ContactDataField {
        return when(field) {
            ru.gardetra.sbis.crm.generated.ContactDataField.COMMENT -> ContactDataField.COMMENT
            ru.gardetra.sbis.crm.generated.ContactDataField.VALUE -> ContactDataField.VALUE
        }
    }

    /**
     * Copies start and end unchanged and translates only the field enum, so a highlight over
     * characters 3 to 7 of a comment stays 3 to 7 on the COMMENT field.
     */
    private fun mapContactHighlight(highlight: ru.gardetra.sbis.crm.generated.ContactDataFieldHighlight) : ContactDataFieldHighlight {
        return ContactDataFieldHighlight(
            contactDataField = mapContactDataField(highlight.field),
            end = highlight.end,
            start = highlight.start,
        )
    }

    /**
     * Returns a read-only List. Callers that need an ArrayList convert it with asArrayList, as
     * mapContact does.
     */
    private fun mapContactsHighlight(contactDataFieldHighlight: ArrayList<ru.gardetra.sbis.crm.generated.ContactDataFieldHighlight>) =
        contactDataFieldHighlight.map {
            mapContactHighlight(it)
        }

    /**
     * Only FULL_NAME and POSITION are handled. Any other generated field value throws
     * NoWhenBranchMatchedException, so the whole representative mapping fails instead of dropping
     * that highlight.
     */
    private fun toRepresentativeField(field: ru.gardetra.sbis.crm.generated.RepresentativeField) = when (field) {
        ru.gardetra.sbis.crm.generated.RepresentativeField.FULL_NAME -> RepresentativeField.FULL_NAME
        ru.gardetra.sbis.crm.generated.RepresentativeField.POSITION -> RepresentativeField.POSITION
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Used by toRepresentativeModel for each search highlight. Start and end pass through as they
     * are.
     */
    private fun ru.gardetra.sbis.crm.generated.RepresentativeFieldHighlight.toRepresentativeFieldHighlight() = RepresentativeFieldHighlight(
        field = toRepresentativeField(field),
        start = start,
        end = end
    )

    /**
     * An empty input yields a new empty list without calling map. Otherwise each ContactDataModel
     * becomes a Contact, in the same order.
     */
    fun ArrayList<ContactDataModel>.mapToModels(): List<Contact> =
        if (isEmpty()) {
            listOf()
        } else {
            map { mapContact(contact = it) }
        }

    /**
     * The generated pk becomes originalId, and oldSearchHighlights become
     * contactDataFieldHighlight as an ArrayList. The owner key is converted by toModelOwnerKey.
     */
    fun mapContact(contact: ContactDataModel): Contact = Contact(
        id = contact.id,
        value = contact.value,
        originalId = contact.pk,
        type = mapContactType(contact.type),
        order = contact.order,
        comment = contact.comment,
        owner = contact.owner.toModelOwnerKey(),
        contactDataFieldHighlight = mapContactsHighlight(contact.oldSearchHighlights).asArrayList(),
        syncError = contact.syncError,
        isMasked = contact.isMasked
    )

    /**
     * Inverse of the mapping above: originalId goes back to pk, and the type passes through the
     * ContactType overload of mapContactType. A null contactDataFieldHighlight becomes an empty
     * ArrayList, so the generated model never receives null there.
     */
    fun mapContact(contact: Contact): ContactDataModel {
        return ContactDataModel(
            id = contact.id,
            pk = contact.originalId,
            type = mapContactType(contact.type),
            value = contact.value,
            isMasked = contact.isMasked,
            comment = contact.comment,
            order = contact.order,
            syncError = contact.syncError,
            oldSearchHighlights = contact.contactDataFieldHighlight?.map {
                // Resolves to the private overload that takes a feature ContactDataFieldHighlight
                // and builds the generated highlight.
                mapContactHighlight(it)
            }?.asArrayList() ?: arrayListOf(),
            owner = contact.owner.asNative(),
            null
        )
    }

    /**
     * Unwraps the item's value and dispatches on its runtime type. A representative is mapped with
     * toRepresentativeModel and contact data with mapContact. Any other value, including null,
     * yields null.
     */
    fun ClientContactItem.toModel(): ContactItem? {
        return when (val value = this.value.getValue()) {
            is RepresentativeModel -> value.toRepresentativeModel()
            is ContactDataModel -> mapContact(value)
            else -> null
        }
    }


    /**
     * The name is converted once, and the resulting Fio supplies both fullName and personName,
     * which keeps the two consistent. Nested contactData entries are each mapped with mapContact.
     * A search highlight with an unsupported field makes this call throw.
     */
    fun RepresentativeModel.toRepresentativeModel(): ru.gardetra.sbis.clients_feature.data.RepresentativeModel {
        val fio: ClientName.Fio = name.toPersonName()
        return ru.gardetra.sbis.clients_feature.data.RepresentativeModel(
            id = id,
            owner = owner.toModelOwnerKey(),
            pk = pk,
            fullName = fio.fullName,
            personName = fio,
            gender = gender.toModelGender(),
            birthday = birthday,
            comment = comment,
            position = position,
            decisionMaker = decisionMaker,
            order = order,
            syncError = syncError,
            contactData = contactData.map {
                mapContact(it)
            },
            searchHighlights = searchHighlights.map { representativeFieldHighlight ->
                representativeFieldHighlight.toRepresentativeFieldHighlight()
            },
            person = person
        )
    }


    /**
     * Rebuilds the generated representative. fullName is taken from personName rather than from a
     * stored field, and a null gender stays null instead of being converted. Both lists are copied
     * into ArrayLists for the generated constructor.
     */
    fun ru.gardetra.sbis.clients_feature.data.RepresentativeModel.asNative(): RepresentativeModel =
        RepresentativeModel(
            id = id,
            pk = pk,
            fullName = personName.fullName,
            name = personName.asNative(),
            gender = gender?.let { it.toControllerGenderType() },
            birthday = birthday,
            position = position,
            decisionMaker = decisionMaker,
            comment = comment,
            order = order,
            syncError = syncError,
            contactData = contactData.map {
                mapContact(it)
            }.asArrayList(),
            searchHighlights = searchHighlights.map { highlight ->
                highlight.asNative()
            }.asArrayList(),
            owner = owner.asNative(),
            person = person
        )

    /**
     * Passes field, start and end positionally, so their order must match the generated
     * constructor's parameters.
     */
    private fun mapContactHighlight(contactDataFieldHighlight: ContactDataFieldHighlight) =
        ru.gardetra.sbis.crm.generated.ContactDataFieldHighlight(
            mapContactDataField(contactDataFieldHighlight.contactDataField),
            contactDataFieldHighlight.start,
            contactDataFieldHighlight.end
        )

    /**
     * Feature-to-generated counterpart of the field mapping at the top of the object. Like it,
     * this has no else branch.
     */
    private fun mapContactDataField(contactDataField: ContactDataField): ru.gardetra.sbis.crm.generated.ContactDataField =
        when (contactDataField) {
            ContactDataField.COMMENT -> ru.gardetra.sbis.crm.generated.ContactDataField.COMMENT
            ContactDataField.VALUE -> ru.gardetra.sbis.crm.generated.ContactDataField.VALUE
        }

    /**
     * UNKNOWN and DISABLE_NETWORK both collapse to UNKNOWN, so the mapping is lossy: a
     * DISABLE_NETWORK contact that is read in and written back comes out as UNKNOWN. Every other
     * constant maps to its namesake.
     */
    fun mapContactType(contactDataType: ContactDataType): ContactType = when (contactDataType) {
        ContactDataType.PHONE -> ContactType.PHONE
        ContactDataType.WORK_PHONE -> ContactType.WORK_PHONE
        ContactDataType.HOME_PHONE -> ContactType.HOME_PHONE
        ContactDataType.MOBILE_PHONE -> ContactType.MOBILE_PHONE
        ContactDataType.FAX -> ContactType.FAX
        ContactDataType.EMAIL -> ContactType.EMAIL
        ContactDataType.SKYPE -> ContactType.SKYPE
        ContactDataType.TELEGRAM -> ContactType.TELEGRAM
        ContactDataType.VIBER -> ContactType.VIBER
        ContactDataType.WHATSAPP -> ContactType.WHATSAPP
        ContactDataType.VK -> ContactType.VK
        ContactDataType.FACEBOOK -> ContactType.FACEBOOK
        ContactDataType.OK -> ContactType.OK
        ContactDataType.LINKEDIN -> ContactType.LINKEDIN
        ContactDataType.TWITTER -> ContactType.TWITTER
        ContactDataType.INSTAGRAM -> ContactType.INSTAGRAM
        ContactDataType.SITE -> ContactType.SITE
        ContactDataType.MAX -> ContactType.MAX
        ContactDataType.MOBILE_APP -> ContactType.MOBILE_APP
        ContactDataType.SUPPORT_PHONE -> ContactType.SUPPORT_PHONE
        ContactDataType.SUPPORT_SALE_PHONE -> ContactType.SUPPORT_SALE_PHONE
        ContactDataType.EMAIL_NOTIFICATION -> ContactType.EMAIL_NOTIFICATION
        ContactDataType.UNKNOWN, ContactDataType.DISABLE_NETWORK -> ContactType.UNKNOWN
    }

    /**
     * Reverse of the mapping above. No feature type produces DISABLE_NETWORK, and with no else
     * branch a new ContactType constant must be added here before this compiles.
     */
    fun mapContactType(contactType: ContactType): ContactDataType = when (contactType) {
        ContactType.PHONE -> ContactDataType.PHONE
        ContactType.WORK_PHONE -> ContactDataType.WORK_PHONE
        ContactType.HOME_PHONE -> ContactDataType.HOME_PHONE
        ContactType.MOBILE_PHONE -> ContactDataType.MOBILE_PHONE
        ContactType.FAX -> ContactDataType.FAX
        ContactType.EMAIL -> ContactDataType.EMAIL
        ContactType.SKYPE -> ContactDataType.SKYPE
        ContactType.TELEGRAM -> ContactDataType.TELEGRAM
        ContactType.VIBER -> ContactDataType.VIBER
        ContactType.WHATSAPP -> ContactDataType.WHATSAPP
        ContactType.VK -> ContactDataType.VK
        ContactType.FACEBOOK -> ContactDataType.FACEBOOK
        ContactType.OK -> ContactDataType.OK
        ContactType.LINKEDIN -> ContactDataType.LINKEDIN
        ContactType.TWITTER -> ContactDataType.TWITTER
        ContactType.INSTAGRAM -> ContactDataType.INSTAGRAM
        ContactType.SITE -> ContactDataType.SITE
        ContactType.MAX -> ContactDataType.MAX
        ContactType.MOBILE_APP -> ContactDataType.MOBILE_APP
        ContactType.SUPPORT_PHONE -> ContactDataType.SUPPORT_PHONE
        ContactType.SUPPORT_SALE_PHONE -> ContactDataType.SUPPORT_SALE_PHONE
        ContactType.EMAIL_NOTIFICATION -> ContactDataType.EMAIL_NOTIFICATION
        ContactType.UNKNOWN -> ContactDataType.UNKNOWN
    }

    /**
     * Used by asNative for each search highlight. Start and end are copied unchanged, and only the
     * field is translated.
     */
    private fun RepresentativeFieldHighlight.asNative() =
        ru.gardetra.sbis.crm.generated.RepresentativeFieldHighlight(
            field = field.asNative(),
            start = start,
            end = end
        )


    /**
     * Mirrors toRepresentativeField: FULL_NAME and POSITION map to their generated namesakes, and
     * any other value throws NoWhenBranchMatchedException.
     */
    private fun RepresentativeField.asNative(): ru.gardetra.sbis.crm.generated.RepresentativeField = when (this) {
        RepresentativeField.FULL_NAME -> ru.gardetra.sbis.crm.generated.RepresentativeField.FULL_NAME
        RepresentativeField.POSITION -> ru.gardetra.sbis.crm.generated.RepresentativeField.POSITION
        else -> throw NoWhenBranchMatchedException()
    }

}
