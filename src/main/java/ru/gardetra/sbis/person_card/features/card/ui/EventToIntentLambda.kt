package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.person_card.features.card.store.Intent

/**
 * The when is exhaustive, so each new PersonCardView.Event must get an Intent here before it
 * compiles.
 */
internal object EventToIntentLambda
    : (PersonCardView.Event) -> Intent {

    /**
     * Преобразует событие компонента Person Card во внутреннее событие Person Card.
     */
    override fun invoke(event: PersonCardView.Event): Intent =
        when (event) {
            PersonCardView.Event.ActivityStatusClick -> Intent.ShowPersonActivityStatus
            PersonCardView.Event.RouteBackClick -> Intent.NavigateBack
        }
}
