package ru.gardetra.sbis.calendar.calendar_video_monitoring;

/**
 * Дополнительный класс с идентификаторами ресурсов для модуля.
 */
public final class R {

    private R() {
        // Empty constructor
    }


}
