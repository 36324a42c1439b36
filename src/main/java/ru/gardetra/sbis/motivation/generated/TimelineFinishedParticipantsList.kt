package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Набор участников конкурса.
 */
@Keep
data class TimelineFinishedParticipantsList (
    
    /**
     * Набор участников конкурса.
     */
    var values: ArrayList<TimelineFinishedParticipantViewModel> = ArrayList(),
)
