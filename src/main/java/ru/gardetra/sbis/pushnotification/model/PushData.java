/*
 * Wraps a parsed push message as the base model that PushDataFactory and PushUpdateStrategy are
 * bounded by. The message is fixed at construction and never null.
 */
package ru.gardetra.sbis.pushnotification.model;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Модель данных push-уведомления, построенная контроллером из push-сообщения.
 */
public class PushData {

    @NonNull
    private final PushNotificationMessage message;

    public PushData(@NonNull PushNotificationMessage message) {
        this.message = message;
    }

    /**
     * Исходное push-сообщение.
     */
    @NonNull
    public PushNotificationMessage getMessage() {
        return message;
    }
}
