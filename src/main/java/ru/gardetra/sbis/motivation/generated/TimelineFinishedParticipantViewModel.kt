package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Данные об участнике завершённого конкурса.
 */
@Keep
data class TimelineFinishedParticipantViewModel (
    
    /**
     * Данные об участнике конкурса.
     */
    var participant: TimelineParticipantViewModel = TimelineParticipantViewModel(),
    
    /**
     * URL значка участника.
     */
    var badgeUrl: String = "",
)
