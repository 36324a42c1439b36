package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Сообщение с информацией о том, нет ли у пользователя залагиненной записной.
 */
internal data class ProvideAccessToRecordBook(private val isAccessGranted: Boolean) : Message {
    /**
     * Only isAccessToRecordBookAllowed changes. Every other workInfoState field is kept.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            workInfoState = workInfoState.copy(isRecordBookAvailable = isAccessGranted)
        )
}
