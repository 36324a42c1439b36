package ru.gardetra.sbis.clients_details_common

import androidx.annotation.AnyThread
import kotlinx.coroutines.coroutineScope
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor
import ru.gardetra.sbis.clients_datasource.domain.getOwnerKey
import ru.gardetra.sbis.clients_datasource.domain.mapToLegalClientModel
import ru.gardetra.sbis.clients_datasource.domain.mapToPersonClientModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.Contact

/**
 * Создатель новых клиентов (юр.лиц или физ.лиц).
 */
class ClientCreator(private val clientServiceRepository: ClientServiceRepository, contactDataEditor: ContactDataEditor) {
    private val contactFactory = ContactFactory(contactDataEditor)

    /**
     * Создает клиента на сервере с типом [clientType].
     * Заполняет поле контактов клиента по [contactsCreationPlan].
     * @param clientType Тип создаваемого клиента.
     * @param contactsCreationPlan План создания контактов.
     */
    @AnyThread
    suspend fun create(clientType: ClientType, contactsCreationPlan: ContactFactory.ContactsCreationPlan = ContactFactory.ContactsCreationPlan()): Result<Pair<Client, List<Contact>>> = coroutineScope {
        // runCatching also catches CancellationException, so a cancelled call returns a failed
        // Result instead of rethrowing.
        runCatching {
            //Создаем новый объект клиента на сервере:
            val client = createClient(clientType)

            //Добавляем в контакты какие-то данные:
            val contacts = contactFactory.createContacts(client.getOwnerKey(), contactsCreationPlan)

            // Contacts come back in the same order as the plan's rules.
            client to contacts
        }
    }

    /**
     * Создает клиента на сервере: юр.лицо, если [clientType] юридический, иначе физ.лицо.
     * @param clientType Тип создаваемого клиента.
     */
    @AnyThread
    private suspend fun createClient(clientType: ClientType): Client =
        if (clientType.isLegal) clientServiceRepository.createLegalClient(clientType).mapToLegalClientModel()
        else clientServiceRepository.createPersonClient().mapToPersonClientModel()
}
