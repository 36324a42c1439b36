package ru.gardetra.sbis.contractors_card.contractorinfo.review

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Набор событий для опроса.
 */
enum class ContractorCardReviewEvent : ReviewEvent {

    /** Открытие карточки контрагента из реестра. */
    CONTRACTOR_CARD_OPENED_FROM_REGISTRY
}
