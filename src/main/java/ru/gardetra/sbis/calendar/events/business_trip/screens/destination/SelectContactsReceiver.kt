package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

import ru.gardetra.sbis.clients_feature.data.ContactItem

/**
 * Интерфейс для получения списка выбранных участников встречи.
 */
internal interface SelectContactsReceiver {

    /**
     * Обработка списка выбранных участников.
     *
     * @param contacts коллекция выбранных участников.
     */
    fun contactsSelected(contacts: Set<ContactItem>)
}
