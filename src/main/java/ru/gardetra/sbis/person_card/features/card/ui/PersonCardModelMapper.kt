package ru.gardetra.sbis.person_card.features.card.ui

import androidx.annotation.ColorInt

import ru.gardetra.sbis.person_card.features.card.PersonCardFragment

/**
 * Resources are read from the fragment on each call, and Fragment.getResources throws unless
 * attached, so call this only while attached.
 */
internal class PersonCardModelMapper(
    private val personCardFragment: PersonCardFragment
) {

    /**
     * Мапит состояние фичи "Карточка сотрудника" и заглушки для главной вьюхи/тулбара в [PersonCardView.Model].
     *
     * @param state состояние фичи "Карточка сотрудника"
     *
     * @return модель данных главной вьюхи
     * */
    operator fun invoke(
        state: MainPersonCardState,
        @ColorInt gradientBackgroundEndColor: Int
    ) = state.personCardState.mapToModel(
        resources = personCardFragment.resources,
        gender = state.gender,
        stub = state.stub,
        gradientBackgroundEndColor = gradientBackgroundEndColor
    )
}
