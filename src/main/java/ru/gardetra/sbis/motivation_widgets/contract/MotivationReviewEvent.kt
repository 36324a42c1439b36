package ru.gardetra.sbis.motivation_widgets.contract

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Список событий для внутреннего сбора отзыва.
 *
 */
enum class MotivationReviewEvent: ReviewEvent {

    /**
     * Открытие экрана дашборда
     */
    OPEN_DASHBOARD
}
