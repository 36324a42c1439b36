/*
 * Converts generated CRM contact types into the feature's data models field by field. A client
 * contact item holds a representative or contact data, and each branch is mapped only when its
 * flag is set. A representative's contact list is converted element by element through the same
 * contact-data conversion.
 */
@file:JvmName("ContactMapperKt")

package ru.gardetra.sbis.clients_contact_list.data

import ru.gardetra.sbis.clients_contact_list_feature.data.ContactDataModel
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.RepresentativeModel

internal fun ru.gardetra.sbis.crm.generated.ContactDataModel.map(): ContactDataModel {
    // Only the contact type is translated, through ContactsMapper.mapContactType. The other fields
    // are passed in constructor order.
    return ru.gardetra.sbis.clients_contact_list_feature.data.ContactDataModel(
        id,
        clientId,
        representativeId,
        pk,
        ContactsMapper.mapContactType(type),
        value,
        isMasked,
        comment
    )
}

internal fun ClientContactItem.map(): ContactItem {
    // If a flag is set but its field is null, that part of the resulting ContactItem is null as
    // well.
    val representativeModel: ru.gardetra.sbis.clients_contact_list_feature.data.RepresentativeModel? =
        if (value.isRepresentativeModel) value.fieldRepresentativeModel?.map() else null
    val contactDataModel: ContactDataModel? =
        if (value.isContactDataModel) {
            value.fieldContactDataModel?.map()
        } else null

    return ContactItem(representativeModel, contactDataModel)
}

internal fun RepresentativeModel.map(): ru.gardetra.sbis.clients_contact_list_feature.data.RepresentativeModel {
    return ru.gardetra.sbis.clients_contact_list_feature.data.RepresentativeModel(
        id,
        clientId,
        pk,
        fullName,
        position,
        decisionMaker,
        order,
        contactData.map { it.map() }
    )
}
