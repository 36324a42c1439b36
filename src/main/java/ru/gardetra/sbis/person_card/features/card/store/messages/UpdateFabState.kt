package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButtonsState
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Сообщение о получении нового состояния плавающих кнопок.
 *
 * @param fabState новое состояние плавающих кнопок.
 */
internal data class UpdateFabState(private val fabState: FabButtonsState) : Message {

    /**
     * The whole floating-button state is replaced, so nothing from the previous state is merged
     * in.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State = copy(
        fabButtonsState = this@UpdateFabState.fabState
    )
}
