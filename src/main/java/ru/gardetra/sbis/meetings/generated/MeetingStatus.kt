package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Варианты которые должен отображать статус на карточке
 */
@Keep
enum class MeetingStatus {
    /**
     * Совещание прошло
     */
    PASSED,
    
    /**
     * Совещание приближается
     */
    COMING,
    
    /**
     * Совещание скоро
     */
    SOON,
    
    /**
     * Совещание в будущем
     */
    FUTURE
}
