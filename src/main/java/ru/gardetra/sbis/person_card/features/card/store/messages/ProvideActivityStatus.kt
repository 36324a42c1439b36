/*
 * Message that replaces the card's activity state with one built from the given profile activity
 * status.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.ActivityState
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Обновление информации об активности пользователя
 */
internal class ProvideActivityStatus(private val status: ProfileActivityStatus) : Message {
    /**
     * A new ActivityState is built each time rather than copying the old one, so nothing from the
     * previous activity state is kept.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            personCardState = personCardState.copy(
                activityState = ActivityState(status)
            )
        )

}
