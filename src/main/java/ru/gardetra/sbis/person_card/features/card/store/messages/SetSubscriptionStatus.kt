/*
 * Message that sets the subscription flag inside personCardState.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Изменение статуса подписки
 */
internal data class SetSubscriptionStatus(private val isSubscribed: Boolean) : Message {
    /**
     * The this@ qualifier reads the message's own flag rather than any same-named member of the
     * State receiver.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            personCardState = personCardState.copy(isSubscribed = this@SetSubscriptionStatus.isSubscribed)
        )
}
