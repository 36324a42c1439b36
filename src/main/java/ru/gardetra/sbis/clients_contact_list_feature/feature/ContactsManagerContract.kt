package ru.gardetra.sbis.clients_contact_list_feature.feature

/**
 * Управление выбором на экране списка контактов клиента.
 */
interface ContactsManagerContract {

    /** Применить выбранные контакты. */
    fun onApply()

    /** Сбросить выбор контактов. */
    fun onReset()
}
