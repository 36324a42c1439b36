package ru.gardetra.sbis.clients_details_common

import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_details_common.data.ClientSaveResult
import ru.gardetra.sbis.clients_details_common.data.PersonSaveData
import ru.gardetra.sbis.clients_details_common.data.SavedPerson

/**
 * Saves a client, or a person with its contacts, and reports each outcome as a ClientSaveResult
 * typed by what was saved.
 */
interface ClientSaver {

    /**
     * Метод, сохраняющий на сервер информацию о клиенте.
     *
     * [client] сохраняемый Клиент
     *
     * return результат сохранения Клиента
     */
    suspend fun saveClient(
        client: Client
    ) : ClientSaveResult<Client>

    /**
     * Отправка данные Физ.лица к Юр. лицу. Сохранение привязанных контактов к данному лицу
     *
     * [data] данные, необходимые для сохранения Физ.лица, её контактов и отправки на сервер
     *
     * return результат сохранения Физ.лица и контактов
     */
    suspend fun savePersonWithContacts(data: PersonSaveData) : ClientSaveResult<SavedPerson>
}
