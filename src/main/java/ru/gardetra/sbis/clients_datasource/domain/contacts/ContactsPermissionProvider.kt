package ru.gardetra.sbis.clients_datasource.domain.contacts

import androidx.annotation.AnyThread

/**
 * Интерфейс поставщика прав на редактирование контактов.
 */
interface ContactsPermissionProvider {
    /**
     * Возвращает актуальное значение права на редактирование контактов клиента.
     * @param isLegalClient признак является ли клиент юридическим лицом
     */
    @AnyThread
    suspend fun canEditContacts(isLegalClient: Boolean): Boolean?
}
