package ru.gardetra.sbis.person_card.features.contacts.store

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact

/**
 * Контекст телефонного контакта с доп. меню
 */
internal sealed interface PhoneContactMenuContext {
    /**
     * Сгруппированные контакты
     *
     * @property contacts список контактов
     */
    data class Grouped(val contacts: List<Contact>) : PhoneContactMenuContext

    /**
     * Отдельный контакт
     *
     * @property contact контакт из элемента
     */
    data class Single(val contact: Contact) : PhoneContactMenuContext
}
