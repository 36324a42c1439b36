package ru.gardetra.sbis.client_details.ui.card.review

import ru.gardetra.sbis.review.ReviewEvent

/**
 * События для внутреннего отзыва с экрана создания/редактирования клиента.
 */
internal enum class ClientsReviewEvent : ReviewEvent {
    /** Новый клиент создан */
    NewClientHasCreated
}
