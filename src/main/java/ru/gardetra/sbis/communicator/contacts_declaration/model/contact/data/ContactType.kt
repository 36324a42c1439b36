package ru.gardetra.sbis.communicator.contacts_declaration.model.contact.data

/**
 * Определяет типы контакта для дополнительной логики.
 */
enum class ContactType {
    /** Сотрудник в собственном списке контактов. */
    IN_MY_CONTACTS,
    /** Сотрудник в общем списке контактов. */
    IN_ALL_CONTACTS,
    /** Контакт импортирован из телефона. */
    IMPORTED,
    /** Сотрудник из иерархии. */
    EMPLOYEES;

    /**
     * Допустимо добавление в список контактов.
     */
    val canAddContact: Boolean get() = when(this) {
        // Only these two types qualify. The else branch makes IN_MY_CONTACTS, IMPORTED and any
        // constant added later report false, so a new type must be listed here to become addable.
        IN_ALL_CONTACTS,
        EMPLOYEES -> true
        else -> false
    }

    /**
     * Находится ли в списке известных контактов?
     */
    fun isAllContacts() = this == IN_ALL_CONTACTS

    /**
     * Находится ли в списке сотрудников?
     */
    fun isEmployees() = this == EMPLOYEES

    /**
     * Находится ли в импортированном списке?
     */
    fun isImported() = this == IMPORTED

    /**
     * Находится ли в собственном списке контактов?
     */
    fun isMyContacts() = this == IN_MY_CONTACTS
}
