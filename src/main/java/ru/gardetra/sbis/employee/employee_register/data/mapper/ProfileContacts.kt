package ru.gardetra.sbis.employee.employee_register.data.mapper

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType

/**
 * Получения списка контактов с типом из списка [contactTypes].
 *
 * @see [filterContacts].
 *
 * @property [contacts] Список контактов из сущности Сотрудника.
 */
class ProfileContacts(private val contacts: List<Contact>) {

    /**
     * Получение из [contacts] контактных данных с расширенным номером телефона и типом контакта
     * из списка [contactTypes].
     *
     * @param [contactTypes] перечисление необходимых типов контактов.
     *
     * @return список расширенных телефонных номеров в формате строки, иначе пустой список.
     */
    fun filterContacts(vararg contactTypes: ContactType): List<String> = contacts
        .filter { contact: Contact ->
            contactTypes.contains(contact.type)
        }
        .filter { contact: Contact ->
            contact.info.length > MAX_ADDITIONAL_PHONE_NUMBER_LENGTH
        }
        .map {
            // Only contacts of a requested type with info longer than 4 characters get here, so
            // "1234" is dropped and "12345" kept. Source order is kept, and passing no types gives
            // an empty list.
            it.info.toString()
        }

    companion object {
        private const val MAX_ADDITIONAL_PHONE_NUMBER_LENGTH = 4
    }
}
