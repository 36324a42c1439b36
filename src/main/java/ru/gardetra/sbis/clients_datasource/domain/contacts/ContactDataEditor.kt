package ru.gardetra.sbis.clients_datasource.domain.contacts

import androidx.annotation.AnyThread

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ContactDataModel

/**
 * Интерфейс работы с контактными данными
 */
interface ContactDataEditor {
    /**
     * Создание контактных данных
     *
     * @param ownerKey ключ владельца
     * @param type тип контактных данных
     */
    @AnyThread
    suspend fun createContact(
        ownerKey: OwnerKey,
        type: ContactType
    ): ContactDataModel

    /**
     * Обновление контактных данных
     *
     * @param model контактных данных
     * @param withSync синхронизировать с сервером
     */
    @AnyThread
    suspend fun updateContact(
        model: ContactDataModel,
        withSync: Boolean = true
    ): ContactDataModel

    /**
     * Обновление списка контактных данных
     *
     * @param contacts список контактных данных
     * @param withSync синхронизировать с сервером
     */
    @AnyThread
    suspend fun updateContactDataList(
        contacts: List<ContactDataModel>,
        withSync: Boolean = true
    ): List<ContactDataModel>

    /**
     * Удаление контактных данных
     *
     * @param id ключ контактных данных
     */
    @AnyThread
    suspend fun deleteContact(
        id: UUID
    ): Boolean

    /**
     * Валидация контактных данных
     *
     * @param contact контактные данные
     */
    @AnyThread
    suspend fun validateContact(
        contact: ContactDataModel
    ): ContactValidationResult

    /**
     * Валидация списка контактных данных
     *
     * @param contacts список контактных данных
     */
    @AnyThread
    suspend fun validateContactDataList(
        contacts: List<ContactDataModel>
    ): String?
}
