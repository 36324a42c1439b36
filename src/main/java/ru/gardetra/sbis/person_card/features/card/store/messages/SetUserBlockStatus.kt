/*
 * Message that sets the user's blocked flag in the work info state.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Устанавливает статус блокировки пользователя
 */
internal class SetUserBlockStatus(private val isBlocked: Boolean) : Message {
    /**
     * Only isUserBlocked changes; the rest of workInfoState and State are copied unchanged.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            workInfoState = workInfoState.copy(isUserBlocked = isBlocked)
        )
}
