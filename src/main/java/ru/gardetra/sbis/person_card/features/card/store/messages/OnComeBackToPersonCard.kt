/*
 * Message sent on returning to the person card; it bumps the toolbar's back-press counter.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Возврат на карточку сотрудника
 */
internal object OnComeBackToPersonCard : Message {
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            personCardState = personCardState.copy(
                toolbarState = personCardState.toolbarState.apply {
                    // apply changes the existing toolbarState object, which the new copies share;
                    // each call adds one, e.g. 2 becomes 3.
                    onBackPressedEventCounter++
                }
            )
        )
}
