package ru.gardetra.sbis.pushnotification.notification;

import android.app.Notification;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import ru.gardetra.sbis.pushnotification.notification.decorator.NotificationDecorator;

/**
 * Push-уведомление, готовое к показу.
 */
public interface PushNotification {

    /**
     * Построитель системного уведомления.
     */
    @NonNull
    NotificationCompat.Builder getBuilder();

    /**
     * Дополнить уведомление декоратором.
     */
    void decorate(@NonNull NotificationDecorator decorator);

    /**
     * Гарантированное уведомление показывается с высоким приоритетом и не группируется с другими.
     */
    boolean isGuaranteed();

    void setGuaranteed(boolean guaranteed);

    /**
     * Построить системное уведомление.
     */
    @NonNull
    Notification build();
}
