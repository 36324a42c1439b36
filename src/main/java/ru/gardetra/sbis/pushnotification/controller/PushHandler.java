package ru.gardetra.sbis.pushnotification.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Обработчик всех поступающих push-сообщений (история, диагностика).
 */
public interface PushHandler {

    /**
     * Обработать push-сообщение.
     *
     * @param rawMessage  полезная нагрузка push-сообщения
     * @param userMessage разобранное push-сообщение или null, если его не удалось разобрать
     */
    void handle(@NonNull Map<String, String> rawMessage, @Nullable PushNotificationMessage userMessage);
}
