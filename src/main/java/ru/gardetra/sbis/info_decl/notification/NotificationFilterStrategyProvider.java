/*
 * Feature yielding the NotificationFilterStrategy whose require method decides which notification
 * types pass.
 */
package ru.gardetra.sbis.info_decl.notification;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик стратегии фильтрации типов уведомлений.
 */
public interface NotificationFilterStrategyProvider extends Feature {

    /**
     * Annotated non-null, so callers may call require on the result without a null check.
     */
    @NonNull NotificationFilterStrategy getNotificationFilterStrategy();
}
