/*
 * Registers one notification controller per push type from a map given at construction, each time
 * subscribe is called.
 */
package ru.gardetra.sbis.pushnotification;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController;

/**
 * Подписчик, регистрирующий контроллеры уведомлений по их типам.
 */
public class SimplePushSubscriber implements PushSubscriber {

    @NonNull
    private final Map<PushType, ? extends PushNotificationController> controllers;

    /**
     * Keeps the caller's map reference, so later changes to that map affect later subscribe calls.
     */
    public SimplePushSubscriber(@NonNull Map<PushType, ? extends PushNotificationController> controllers) {
        this.controllers = controllers;
    }

    @Override
    public void subscribe(@NonNull PushCenter pushCenter) {
        for (Map.Entry<PushType, ? extends PushNotificationController> entry : controllers.entrySet()) {
            // Entries are registered in the map's iteration order. An empty map registers nothing.
            pushCenter.registerNotificationController(entry.getKey(), entry.getValue());
        }
    }
}
