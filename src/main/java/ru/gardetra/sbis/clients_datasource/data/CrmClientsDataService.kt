package ru.gardetra.sbis.clients_datasource.data

import androidx.annotation.WorkerThread

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Contract for client, person and contact storage, mixing RxJava and coroutine styles. loadPerson
 * returns Maybe, so it can complete without a value when nothing is emitted.
 * contractorWithoutOwnership blocks its caller and must run off the main thread. keyClientFolder
 * declares SbisException, so callers must catch it.
 */
interface CrmClientsDataService {

    /**
     * Загрузка Лица по id
     */
    fun loadPerson(personId: UUID): Maybe<CrmClient.Client>

    /**
     * Автоматически сгенерировать папку по умолчанию для контрагента без владельцев
     */
    @WorkerThread
    fun contractorWithoutOwnership(name: String): String

    /**
     * Получить идентификатор папки, в которой реплицируются все клиенты компании.
     */
    @Throws(SbisException::class)
    suspend fun keyClientFolder(): UUID

    /**
     * Создание Лица из модели ядра
     */
    fun createPerson(client: CrmClient.Client): Single<CrmClient.Client>

    /**
     * Редактирование Лица из модели ядра
     */
    fun updatePerson(client: CrmClient.Client): Single<CrmClient.Client>

    /**
     * Создание контакта из данных пользовательского интерфейса.
     */
    fun createContactData(contact: Contact): Single<Contact>

    /**
     * Изменение контакта из данных пользовательского интерфейса.
     */
    fun updateContactData(contact: Contact): Single<Contact>

    /**
     * Удаление контакта
     */
    fun deleteContactData(id: UUID): Single<Boolean>

    /**
     * Удалить клиент
     */
    suspend fun deleteClient(id: UUID): Boolean
}
