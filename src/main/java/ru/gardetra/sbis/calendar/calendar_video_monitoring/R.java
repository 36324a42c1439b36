package ru.gardetra.sbis.calendar.calendar_video_monitoring;

/**
 * Ресурс модуля
 */
public final class R {
    private R() {}
}
