package ru.gardetra.sbis.knowledge.contract.review

import ru.gardetra.sbis.review.ReviewEvent

/** События фичи базы знаний. */
enum class KnowledgeReviewEvent : ReviewEvent {

    /** Нажатие избранного в статье. */
    BASE_ARTICLE_FAVORITE,

    /** Переход в базу знаний. */
    BASE_OPENED
}
