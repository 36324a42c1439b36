/*
 * Saves client records through the repository after validating them, and turns any failure other
 * than coroutine cancellation into a ClientSaveResult instead of throwing. saveClient handles a
 * bare Person or Legal client. savePersonWithContacts goes in a fixed order: build and check the
 * name, prepare and check the mobile and email contacts, write the contacts, link the folder, save
 * the person, and then delete contacts whose value was cleared. A write that throws partway
 * through leaves the earlier writes in place and returns Failure.
 */
package ru.gardetra.sbis.clients_details_common

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_datasource.domain.getOwnerKey
import ru.gardetra.sbis.clients_datasource.domain.mapToLegalClientModel
import ru.gardetra.sbis.clients_datasource.domain.mapToPersonClientModel
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor
import ru.gardetra.sbis.clients_datasource.domain.folders.ClientFoldersLinker
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_details_common.data.ClientSaveResult
import ru.gardetra.sbis.clients_details_common.data.ContactChange
import ru.gardetra.sbis.clients_details_common.data.PersonSaveData
import ru.gardetra.sbis.clients_details_common.data.SavedPerson
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.LegalPersonClientModel
import ru.gardetra.sbis.profiles.generated.PersonName

import timber.log.Timber

/**
 * Класс для сохранения сведений о клиенте и его контактов.
 *
 * @property clientServiceRepository репозиторий клиентов.
 * @property contactDataEditor редактор контактов.
 * @property clientFoldersLinker класс для работы с папками клиента.
 */
internal class ClientSaverImpl(
    private val clientServiceRepository: ClientServiceRepository,
    private val contactDataEditor: ContactDataEditor,
    private val clientFoldersLinker: ClientFoldersLinker
) : ClientSaver {

    /**
     * Picks the person or legal save path from the client's sealed type. Validation problems come
     * back as ValidationError, and exceptions come back as Failure.
     */
    override suspend fun saveClient(
        client: Client
    ): ClientSaveResult<Client> {
        return try {
            when (client) {
                is Client.Person -> savePerson(client)
                is Client.Legal -> saveLegal(client)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop. Without this, the Throwable
            // branch below would catch it and report a cancelled save as a Failure.
            throw e
        } catch (e: Throwable) {
            ClientSaveResult.Failure(e)
        }
    }

    /**
     * Works like saveClient for the combined person-and-contacts save: cancellation is rethrown
     * and every other throwable becomes Failure.
     */
    override suspend fun savePersonWithContacts(
        data: PersonSaveData
    ): ClientSaveResult<SavedPerson> {
        return try {
            doSavePersonWithContacts(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ClientSaveResult.Failure(e)
        }
    }

    /**
     * Сохраняет данные клиента-физлица [data] вместе с его контактами:
     * проверяет ФИО и контакты, сохраняет контакты, при необходимости добавляет клиента в папку,
     * сохраняет клиента и удаляет очищенные контакты.
     */
    private suspend fun doSavePersonWithContacts(
        data: PersonSaveData
    ): ClientSaveResult<SavedPerson> {
        val combinedName = PersonName(
            data.lastName,
            data.firstName,
            data.patronymic,
            null
        )

        // Checks the name before anything is written, so an invalid name changes no data.
        validatePersonName(combinedName)?.let { message ->
            return ClientSaveResult.ValidationError(message)
        }

        val ownerKey = data.client.getOwnerKey()

        // The list only includes contacts whose new value is non-null and non-empty. A mobile set
        // to "" adds nothing here and is removed later by deleteClearedContact.
        val contactsToSave = buildList<ContactDataModel> {
            prepareContact(
                change = data.mobile,
                type = ContactType.MOBILE_PHONE,
                ownerKey = ownerKey
            )?.let(::add)
            prepareContact(
                change = data.email,
                type = ContactType.EMAIL,
                ownerKey = ownerKey
            )?.let(::add)
        }

        // The contacts are only checked when at least one was prepared. If the check fails,
        // nothing has been written yet.
        if (contactsToSave.isNotEmpty()) {
            contactDataEditor.validateContactDataList(contactsToSave)?.let { message ->
                return ClientSaveResult.ValidationError(message)
            }
        }

        // This call runs even when the list is empty. The saved contacts it returns are what the
        // success result reports.
        val savedContacts = contactDataEditor.updateContactDataList(contactsToSave, false)
        // The folder is linked before the client is saved. If the link throws, the contacts are
        // already saved and the whole call returns Failure.
        data.folderId?.let {
            clientFoldersLinker.addClientToFolder(data.client.id, it)
        }

        // Starts from the client's native model and overwrites the name, gender, birth date and
        // comment with the submitted values. A null gender stays null.
        val legacyClient = data.client.asNative().apply {
            name = combinedName
            gender = data.gender?.let { with(ClientsMapper) { it.toControllerGenderType() } }
            birthDate = data.birthdate
            comment = data.comment
        }

        val savedModel = clientServiceRepository.updatePersonClientModel(legacyClient)

        // Cleared contacts are deleted only after the client save succeeds. A failed delete is
        // logged and does not affect the result.
        deleteClearedContact(data.mobile)
        deleteClearedContact(data.email)

        val savedContactsMapped = savedContacts.map { ContactsMapper.mapContact(it) }

        return ClientSaveResult.Success(
            SavedPerson(savedModel.mapToPersonClientModel(), savedContactsMapped)
        )
    }

    private suspend fun deleteClearedContact(change: ContactChange) {
        // Deletion needs an existing contact and a null or empty new value. For example, an
        // existing email with newValue "" is deleted, while newValue "a@b" keeps it.
        val contact = change.contact ?: return
        val newValue = change.newValue
        if (!newValue.isNullOrEmpty()) {
            return
        }

        try {
            contactDataEditor.deleteContact(contact.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    private suspend fun prepareContact(
        change: ContactChange,
        type: ContactType,
        ownerKey: OwnerKey
    ): ContactDataModel? {
        // A null or empty value produces no model. Otherwise the existing contact is reused, so it
        // keeps its id, or a new contact is created for the owner and type.
        val newValue = change.newValue ?: return null
        if (newValue.isEmpty()) return null

        val model = change.contact?.let { ContactsMapper.mapContact(it) }
            ?: contactDataEditor.createContact(
                ownerKey = ownerKey,
                type = type
            )

        model.value = newValue
        return model
    }

    private suspend fun savePerson(
        client: Client.Person
    ): ClientSaveResult<Client> {
        val native = client.asNative()
        validatePersonName(native.name)?.let { message ->
            return ClientSaveResult.ValidationError(message)
        }

        val model = clientServiceRepository.updatePersonClientModel(native)
            return ClientSaveResult.Success(
                model.mapToPersonClientModel()
            )
    }

    private suspend fun saveLegal(
        client: Client.Legal
    ): ClientSaveResult<Client> {
        val native = client.asNative()
        validateLegalFields(native)?.let { message ->
            return ClientSaveResult.ValidationError(message)
        }

        val model = clientServiceRepository.updateLegalClientModel(native)
        return ClientSaveResult.Success(
            model.mapToLegalClientModel()
        )
    }

    /**
     * The repository reports the failure message through the callback. An invalid result without a
     * message gives "", so the caller still gets a non-null value and returns ValidationError.
     */
    private suspend fun validateLegalFields(model: LegalPersonClientModel): String? {
        var errorMsg: String? = null
        val valid = clientServiceRepository.validateLegalFields(model) { exception ->
            errorMsg = exception.displayText
        }
        return if (valid) null else errorMsg ?: ""
    }

    /**
     * Works the same way as validateLegalFields. A valid name returns null, and an invalid name
     * returns its message, or "" if none was reported.
     */
    private suspend fun validatePersonName(name: PersonName): String? {
        var errorMsg: String? = null
        val valid = clientServiceRepository.validatePersonName(name) { message ->
            errorMsg = message
        }
        return if (valid) null else errorMsg ?: ""
    }
}
