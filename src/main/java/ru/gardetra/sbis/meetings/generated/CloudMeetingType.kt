package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Тип встречи.
 */
@Keep
enum class CloudMeetingType {

    /**
     * Встреча.
     */
    MEETING,

    /**
     * Видеоконференция (старый тип).
     */
    VIDEOCONF_OLD,

    /**
     * Вебинар.
     */
    WEBINAR,

    /**
     * Событие.
     */
    EVENT,

    /**
     * Видеозвонок.
     */
    VIDEOCALL,

    /**
     * Обучение.
     */
    EDU,

    /**
     * Заявка на встречу.
     */
    MEETING_REQUEST,

    /**
     * Собеседование.
     */
    JOB_INTERVIEW,

    /**
     * Презентация.
     */
    PRESENTATION
}
