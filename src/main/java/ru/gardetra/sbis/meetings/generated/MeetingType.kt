package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Тип совещания
 */
@Keep
enum class MeetingType {

    /**
     * Конференция
     */
    CONFERENCE,

    /**
     * Вебинар
     */
    WEBINAR,

    /**
     * Активность
     */
    ACTIVITY,

    /**
     * Интервью
     */
    INTERVIEW,

    /**
     * Презентация
     */
    PRESENTATION
}
