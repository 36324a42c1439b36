package ru.gardetra.sbis.pushnotification;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.pushnotification.center.PushCenter;

/**
 * Подписчик на push-уведомления: регистрирует в {@link PushCenter} обработчики своих типов.
 */
public interface PushSubscriber {

    /**
     * Зарегистрировать обработчики в центре push-уведомлений.
     */
    void subscribe(@NonNull PushCenter pushCenter);
}
