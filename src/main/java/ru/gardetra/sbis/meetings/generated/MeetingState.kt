package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingState {
    /**
     * Собрание создалось, можно редактировать поля
     */
    CREATED,
    
    /**
     * Собрание началось
     */
    STARTED,
    
    /**
     * Собрание завершено
     */
    FINISHED,
    
    /**
     * Собрание отменено
     */
    CANCELED,
    
    /**
     * Собрание удалено
     */
    DELETED
}
