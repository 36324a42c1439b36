/*
 * Turns each screen view event into the MVI intent the card store handles: a back click becomes
 * NavigateBack and an activity-status click becomes HandleClickOnPersonActivityStatus.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.person_card.features.card.store.intents.HandleClickOnPersonActivityStatus
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.NavigateBack

/**
 * Функция преобразования события во внутреннюю интенцию MVI.
 */
private object EventToIntent : (PersonCardView.Event) -> Intent {

    /**
     * The when has no else branch, so each new Event case must be mapped here before this
     * compiles.
     */
    override fun invoke(event: PersonCardView.Event) = when (event) {
        PersonCardView.Event.RouteBackClick -> NavigateBack
        PersonCardView.Event.ActivityStatusClick -> HandleClickOnPersonActivityStatus
    }
}
