package ru.gardetra.sbis.pushnotification.controller;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Контроллер уведомлений по push-сообщениям одного или нескольких типов.
 */
public interface PushNotificationController {

    /**
     * Обработать пачку push-сообщений одного типа: показать, обновить или убрать уведомления.
     */
    void handle(@NonNull List<PushNotificationMessage> messages);

    /**
     * Убрать уведомления, подходящие под параметры {@link ru.gardetra.sbis.pushnotification.contract.PushCancelContract}.
     */
    void cancel(@NonNull Bundle cancelParams);

    /**
     * Убрать все уведомления контроллера.
     */
    void cancelAll();
}
