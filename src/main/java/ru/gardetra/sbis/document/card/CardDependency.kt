package ru.gardetra.sbis.document.card

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Класс зависимостей [CardFragment].
 *
 * @property loginInterface Login интерфейс.
 * @property personCardProvider Персональная карточка.
 * @property reviewFeature Возможности оценки.
 */
class CardDependency internal constructor(
    val loginInterface: LoginInterface,
    val personCardProvider: PersonCardProvider,
    val reviewFeature: ReviewFeature?,
    val featureService: UniversalFeatureToggleService,
)
