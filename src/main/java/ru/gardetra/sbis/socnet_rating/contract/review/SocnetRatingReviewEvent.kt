package ru.gardetra.sbis.socnet_rating.contract.review

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Список событий рейтинга для внутреннего сбора отзыва.
 */
enum class SocnetRatingReviewEvent : ReviewEvent {

    /**
     * Пользователь поставил оценку.
     */
    RATING_ADDED
}
