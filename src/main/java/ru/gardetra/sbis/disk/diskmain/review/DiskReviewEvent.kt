package ru.gardetra.sbis.disk.diskmain.review

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Внутренние события диска для сбора отзыва.
 */
enum class DiskReviewEvent : ReviewEvent {
    /**
     * Событие добавления файлов.
     */
    FILES_ADDED
}
