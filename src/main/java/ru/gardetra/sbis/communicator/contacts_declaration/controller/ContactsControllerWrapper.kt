package ru.gardetra.sbis.communicator.contacts_declaration.controller

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.PhoneBookCard
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обертка над контроллером контактов.
 */
interface ContactsControllerWrapper {

    /**
     * Импортировать карточки телефонной книги [cards].
     * При [refresh] импорт выполняется заново, даже если книга не изменилась.
     */
    fun importPhoneBookCards(cards: ArrayList<PhoneBookCard>, refresh: Boolean): CommandStatus

    /**
     * Поставщик [ContactsControllerWrapper].
     */
    interface Provider : Feature {

        /** Обертка над контроллером контактов. */
        val contactsControllerWrapper: ContactsControllerWrapper
    }
}
