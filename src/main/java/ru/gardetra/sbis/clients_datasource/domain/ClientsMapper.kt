/*
 * Converts client data between the generated controller types and the feature-layer client models,
 * in both directions. Two builders turn a suggestion model and a person model into feature
 * objects, and the enum converters map entity type and gender across the two layers. The object
 * holds no state, so its functions can be called in any order from any thread.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.clients_datasource.data.ClientEntityType
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ClientListEntityType
import ru.gardetra.sbis.crm.generated.GenderType
import ru.gardetra.sbis.crm.generated.IndividualSuggestModel
import ru.gardetra.sbis.crm.generated.PersonClientModel
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.persons.util.formatName

internal object ClientsMapper {
    fun fromController(model: IndividualSuggestModel): IndividualSuggestClient =
        with(model) {
            // Contact entries are converted one by one through ContactsMapper.mapContact, and the
            // resulting list keeps the source order.
            IndividualSuggestClient(
                id,
                contractorUuid, 
                privateFace, name, 
                lastInteraction, 
                contactData.map { contactModel ->  
                    ContactsMapper.mapContact(contactModel)
                }
            )
        }

    fun fromPersonClientModel(clientModel: PersonClientModel): CrmClient.Client {
        // Only the first address is used; an empty address list gives null rather than an
        // exception.
        val address = clientModel.addresses.firstOrNull()?.address
        return with(clientModel) {
            // Arguments are positional. The client type is fixed to PERSON, the single address
            // fills two slots, and the remaining slots get null, empty lists or false.
            CrmClient.Client(
                id,
                face,
                entrepreneur,
                PersonName(name.first, name.last, name.patronymic)
                    .formatName(PersonNameTemplate.SURNAME_NAME_PATRONYMIC),
                ClientType.PERSON,
                personalData?.inn,
                null,
                address,
                archived,
                address,
                null,
                emptyList(),
                emptyList(),
                comment,
                null,
                null,
                birthDate,
                gender.toModelGender(),
                false,
                clientModel.name.first,
                name.last,
                name.patronymic,
                null
            )
        }
    }

    /**
     * The key carries only the uuid and the type derived from clientType; id is deliberately null.
     */
    fun CrmClient.Client.getOwnerKey() = OwnerKey(id = null, uuid = uuid, type = clientType.asOwnerType())
    
    fun ClientEntityType.toControllerEntityType() =
        when(this) {
            ClientEntityType.CLIENT -> ClientListEntityType.CLIENT
            ClientEntityType.FOLDER -> ClientListEntityType.FOLDER
            // ALL has no matching controller value, so callers receive null for it.
            ClientEntityType.ALL -> null
        }

    fun Gender.toControllerGenderType() =
        when(this) {
            Gender.MALE -> GenderType.MALE
            Gender.FEMALE -> GenderType.FEMALE
        }

    /**
     * The receiver is nullable, and null or any unlisted value yields a null Gender.
     */
    fun GenderType?.toModelGender() =
        when(this) {
            GenderType.MALE -> Gender.MALE
            GenderType.FEMALE -> Gender.FEMALE
            else -> null
        }
}
