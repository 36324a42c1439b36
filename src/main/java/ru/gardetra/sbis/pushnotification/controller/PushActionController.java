package ru.gardetra.sbis.pushnotification.controller;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Контроллер действий по push-сообщениям: выполняет действие без показа уведомления.
 */
public interface PushActionController {

    /**
     * Обработать пачку push-сообщений одного типа.
     */
    void handle(@NonNull List<PushNotificationMessage> messages);
}
