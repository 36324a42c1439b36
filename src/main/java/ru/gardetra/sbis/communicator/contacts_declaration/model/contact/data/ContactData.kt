package ru.gardetra.sbis.communicator.contacts_declaration.model.contact.data

import java.util.Date

/**
 * Данные контакта для реестра контактов: тип контакта и дата последнего сообщения.
 */
interface ContactData {

    /** Тип контакта [ContactType]. */
    fun getContactType(): ContactType

    /** Дата последнего сообщения с контактом. */
    fun getLastMessageDate(): Date?
}
