package ru.gardetra.sbis.meeting.review

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Блок событий для оценки встреч.
 */
enum class MeetingReviewEvent : ReviewEvent {
    /**
     * Создана встреча.
     */
    MEETING_CREATED
}
