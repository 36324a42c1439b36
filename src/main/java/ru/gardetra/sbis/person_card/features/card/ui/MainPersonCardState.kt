package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.person_card.features.card.store.PersonCardState
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Модель инициализированного состояния (информация о сотруднике была загружена).
 */
internal data class MainPersonCardState(
    val personCardState: PersonCardState,
    val gender: Gender,
    val stub: StubViewContent?
)
