package ru.gardetra.sbis.pushnotification.model.factory;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Фабрика моделей данных push-уведомлений.
 *
 * @param <DATA> тип модели данных
 */
public interface PushDataFactory<DATA extends PushData> {

    /**
     * Построить модель данных из push-сообщения.
     */
    @NonNull
    DATA create(@NonNull PushNotificationMessage message);
}
