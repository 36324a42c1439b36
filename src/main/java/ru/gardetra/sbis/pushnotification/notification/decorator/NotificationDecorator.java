package ru.gardetra.sbis.pushnotification.notification.decorator;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

/**
 * Декоратор уведомления: дополняет построитель уведомления своими настройками.
 */
public interface NotificationDecorator {

    /**
     * Применить настройки к построителю уведомления.
     */
    void decorate(@NonNull NotificationCompat.Builder builder);
}
