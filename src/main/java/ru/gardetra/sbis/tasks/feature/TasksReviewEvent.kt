package ru.gardetra.sbis.tasks.feature

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Внутренние события задач для сбора отзыва.
 */
enum class TasksReviewEvent : ReviewEvent {
    /**
     * Событие закрытия (выполнения) задачи.
     */
    CLOSE
}
