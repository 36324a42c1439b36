package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Сообщение о возможности перейти в календарь данного сотрудника.
 * Если false, переход в календарь недоступен.
 */
internal data class SetCalendarActivityAvailable(private val isAvailable: Boolean) : Message {
    /**
     * Changes only the top-level flag. All nested states are kept as they are.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(isCalendarActivityAvailable = isAvailable)
}
