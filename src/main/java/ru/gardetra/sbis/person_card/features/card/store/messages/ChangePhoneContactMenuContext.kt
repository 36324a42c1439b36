/*
 * Message that records which phone contact the context menu being opened belongs to, or null to
 * clear it.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.contacts.store.PhoneContactMenuContext

/**
 * Обновление контекста открываемого контекстного меню
 */
internal class ChangePhoneContactMenuContext(@get:VisibleForTesting val menuContext: PhoneContactMenuContext?) : Message {

    /**
     * Writes into the existing contactsState and returns this same State, so anything already
     * holding this State also sees the new menu context.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State {
        contactsState.phoneContactMenuContext = menuContext
        return this
    }
}
