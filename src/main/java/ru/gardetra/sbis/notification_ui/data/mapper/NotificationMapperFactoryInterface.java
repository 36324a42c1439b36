package ru.gardetra.sbis.notification_ui.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper;

/**
 * Интейрфейс фабрики создания мапперов уведомлений под каждый тип уведомления
 */
public interface NotificationMapperFactoryInterface {

    /**
     * Получить маппер для конвертации модели уведомления в дату-класс для банеров или списков
     * @param syncType - тип уведомления
     * @return маппер для конвертации модели уведомления в дату-класс для банеров или списков
     */
    @Nullable
    BaseNotificationVMMapper getMapper(@NonNull NotificationSyncType syncType, boolean isDividerVisible);
}
