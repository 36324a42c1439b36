/*
 * Message that stores the list of contacts offered for copying; a null list is stored as is.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Обновление списка контактов для копирования
 */
internal class ChangeContactsForCopy(@get:VisibleForTesting val contacts: List<String>?) : Message {
    /**
     * Mutates contactsState in place and returns the same State instance instead of a copy.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State {
        contactsState.contactsForCopy = contacts
        return this
    }

}
