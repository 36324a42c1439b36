/*
 * Outcomes of loading a person card: SuccessLoaded carries the card, OtherError carries a message,
 * and the other three cases are singletons.
 */
package ru.gardetra.sbis.person_card.features.card.domain

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard

sealed interface PersonCardLoadedResult {
    class SuccessLoaded(val card: PersonCard) : PersonCardLoadedResult
    object Forbidden : PersonCardLoadedResult
    object NetworkError : PersonCardLoadedResult
    object NotFound : PersonCardLoadedResult
    class OtherError(val message: String) : PersonCardLoadedResult
}
