/*
 * Sends push-processing log messages through Timber under one fixed tag so they can be filtered
 * together. Events are logged at debug level and failures at error level.
 */
package ru.gardetra.sbis.pushnotification.util;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 * Журнал обработки push-уведомлений.
 */
public final class PushLogger {

    private static final String TAG = "PushNotification";

    private PushLogger() {
    }

    /**
     * Записать событие обработки.
     */
    public static void event(@NonNull String message) {
        Timber.tag(TAG).d(message);
    }

    /**
     * Записать ошибку обработки.
     */
    public static void error(@NonNull Throwable error) {
        Timber.tag(TAG).e(error);
    }
}
