package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager;
import ru.gardetra.sbis.pushnotification.service.PushServicesAvailabilityService;

/**
 * Компонент модуля push-уведомлений.
 */
public interface PushNotificationComponentProvider {

    /**
     * Центр push-уведомлений.
     */
    @NonNull
    PushCenter getPushCenter();

    /**
     * Сервис проверки доступности служб доставки push-уведомлений.
     */
    @NonNull
    PushServicesAvailabilityService getAvailabilityService();

    /**
     * Менеджер показа уведомлений.
     */
    @NonNull
    TransactionNotificationManager getNotificationManager();

    /**
     * Новый интент главной активности, которую открывают уведомления.
     */
    @NonNull
    Intent getMainActivityIntent();

    /**
     * Компонент модуля для приложения.
     */
    @NonNull
    static PushNotificationComponentProvider get(@NonNull Context context) {
        return PushNotificationComponent.get(context);
    }
}
