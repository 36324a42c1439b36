/*
 * Contract for store messages: each one reduces a State into the next.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

internal interface Message {
    fun PersonCardStore.State.reduce(): PersonCardStore.State
}
