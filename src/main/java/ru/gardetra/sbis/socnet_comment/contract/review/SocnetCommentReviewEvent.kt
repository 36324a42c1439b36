package ru.gardetra.sbis.socnet_comment.contract.review

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Список событий комментариев для внутреннего сбора отзыва.
 */
enum class SocnetCommentReviewEvent : ReviewEvent {

    /**
     * Пользователь отправил комментарий.
     */
    COMMENT_SENT
}
