package ru.gardetra.sbis.pushnotification.proxy;

import ru.gardetra.sbis.pushnotification.notification.PushNotification;

/**
 * Менеджер показа системных уведомлений.
 */
public interface NotificationManagerInterface {

    /**
     * Убрать уведомление.
     */
    void cancel(String tag, int id);

    /**
     * Убрать все уведомления приложения.
     */
    void cancelAll();

    /**
     * Показать уведомление.
     */
    void notify(String tag, int id, PushNotification notification);
}
