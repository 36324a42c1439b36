/*
 * Connects the clients feature's data-service interface to the generated CRM controllers. Person
 * clients go through a ClientService and contact data through a ContactService, both created
 * lazily on first use and shared by every method. Suspend methods return results directly. The
 * other methods wrap blocking controller calls in RxJava Maybe or Single via fromCallable, so no
 * call runs until subscription. Results are converted back to CrmClient.Client and Contact by
 * ClientsMapper and ContactsMapper.
 */
package ru.gardetra.sbis.clients_datasource.domain

import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.OwnerType
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.ContactDataCreateParams
import ru.gardetra.sbis.crm.generated.ContactDataReaderFilter
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.crm.generated.PersonClientModel
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.util.formatName
import java.util.UUID

class CrmClientsDataServiceImpl : CrmClientsDataService {

    companion object {
        /**
         * Page size passed to readPage, so loadPerson attaches only the first page of the person's
         * contact data.
         */
        private const val CONTACTS_DATA_LIMIT = 2
        private const val EXPIRED_IN_SEC = 60 * 60 * 2
    }

    private val crmController: ClientService by lazy { ClientService.instance() }
    private val contactController: ContactService by lazy { ContactService.instance() }

    /**
     * Runs on the caller's dispatcher, unlike deleteClient, which switches to Dispatchers.IO.
     */
    override suspend fun keyClientFolder(): UUID? {
        return crmController.clientGroupService.getRootFolderByKey("CrmClients")
    }

    override suspend fun deleteClient(id: UUID): Boolean = withContext(Dispatchers.IO) {
        crmController.personClientCrud.delete(id)
    }

    override fun contractorWithoutOwnership(name: String): String {
        return crmController.contractorWithoutOwnership(name)
    }

    override fun loadPerson(personId: UUID): Maybe<CrmClient.Client> {
        // If read returns null, the Maybe completes empty and the mapping below is skipped.
        return Maybe.fromCallable {
            crmController.personClientCrud.read(personId)
        }.map { person ->
            val reader = contactController.contactDataActions().createReader(
                ContactDataReaderFilter(
                    OwnerKey(null, person.id, OwnerType.PRIVATE_PERSON).asNative(),
                    arrayListOf(ContactDataType.PHONE, ContactDataType.MOBILE_PHONE, ContactDataType.WORK_PHONE, ContactDataType.EMAIL),
                    true
                )
            )
            // Для частного лица фактический и юридический адрес совпадают.
            val address = person.getAddress()
            // Arguments are positional and follow the same order as ClientBaseModel.mapToModel.
            // The name is formatted surname-name-patronymic, the type is fixed to PERSON and the
            // group list is empty.
            CrmClient.Client(
                person.id,
                person.face,
                person.entrepreneur,
                ru.gardetra.sbis.persons.PersonName(person.name.first, person.name.last, person.name.patronymic)
                    .formatName(PersonNameTemplate.SURNAME_NAME_PATRONYMIC),
                ClientType.PERSON,
                person.personalData?.inn,
                null,
                address,
                person.archived,
                address,
                null,
                emptyList(),
                reader.readPage(CONTACTS_DATA_LIMIT).map { ContactsMapper.mapContact(it) },
                person.comment,
                null,
                null,
                person.birthDate,
                ClientsMapper.toModelGender(person.gender),
                false,
                person.name.first,
                person.name.last,
                person.name.patronymic,
                null
            )
        }
    }

    override fun createPerson(client: CrmClient.Client): Single<CrmClient.Client> {
        return Single.fromCallable {
            val personClientCrud = crmController.personClientCrud
            val clientGroupService = crmController.clientGroupService
            // create() yields a new model whose id is used for the folder assignment below. The
            // field values set here are only saved by the later update call.
            val model = personClientCrud.create().apply {
                face = client.originalId
                entrepreneur = client.entrepreneurId
                name.first = client.personName
                name.last = client.personSurName
                name.patronymic = client.personPatronymic
                birthDate = client.birthDate
                // A null gender stays null instead of being mapped.
                gender = client.gender?.let { ClientsMapper.toControllerGenderType(it) }
                comment = client.comment
            }
            // Folder assignment happens only when the client has a parent, and it uses the new id
            // before the update call.
            client.parent?.let { parent ->
                clientGroupService.setClientFolder(model.id, arrayListOf(parent), arrayListOf(), null)
            }
            // The returned client comes from the saved model that update returns, not from the
            // input client.
            ClientsMapper.fromPersonClientModel(personClientCrud.update(model)).also {
                if (it.parent != null) client.parent
            }
        }
    }

    override fun updatePerson(client: CrmClient.Client): Single<CrmClient.Client> {
        return Single.fromCallable {
            // The model is built fresh rather than read first, so only the fields set here come
            // from the client. Every other field keeps the default of a new PersonClientModel.
            crmController.personClientCrud.update(PersonClientModel().apply {
                id = client.uuid
                face = client.originalId
                entrepreneur = client.entrepreneurId
                name.first = client.personName
                name.last = client.personSurName
                name.patronymic = client.personPatronymic
                birthDate = client.birthDate
                gender = client.gender?.let { ClientsMapper.toControllerGenderType(it) }
                comment = client.comment
            })
        }.map { ClientsMapper.fromPersonClientModel(it) }
    }

    override fun createContactData(contact: Contact): Single<Contact> {
        return Single.fromCallable {
            contactController.contactDataActions().run {
                // Creation takes only the owner and type. Comment and value are then set on the
                // returned record and saved through a second update call, whose result is mapped
                // back.
                create(
                    ContactDataCreateParams(
                        contact.owner.asNative(),
                        ContactsMapper.mapContactType(contact.type)
                    )
                ).run {
                    comment = contact.comment
                    value = contact.value
                    update(this)
                }
            }
        }
            .map(ContactsMapper::mapContact)
    }

    override fun updateContactData(contact: Contact): Single<Contact> {
        return Single.fromCallable {
            // The domain contact is converted to the controller model, saved, and the saved result
            // is converted back.
            contactController.contactDataActions().update(ContactsMapper.mapContact(contact))
        }
            .map(ContactsMapper::mapContact)
    }

    override fun deleteContactData(id: UUID): Single<Boolean> {
        return Single.fromCallable {
            // The Boolean is passed through from the controller unchanged.
            contactController.contactDataActions().delete(id)
        }
    }
}
