package ru.gardetra.sbis.notification_ui.feature.list.common.error;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.notification_ui.R;

/**
 * Провайдер сообщений об ошибках для работы со списком уведомлений.
 */
public class NotificationListErrorMessageProvider {

    /**
     * All three messages come from this wrapper; none is cached, so each getter asks it again on
     * every call.
     */
    @NonNull
    private final StringProvider mStringProvider;

    /**
     * Создать провайдер.
     *
     * @param stringProvider обертка для получения строк
     */
    public NotificationListErrorMessageProvider(@NonNull final StringProvider stringProvider) {
        mStringProvider = stringProvider;
    }

    /**
     * Сообщение об ошибке, возникшей при удалении уведомления.
     */
    public String getDeletionFailedMessage() {
        // Used for a single failed deletion; the mass deletion failure has its own text in
        // getDeleteAllFailedMessage.
        return mStringProvider.getString(R.string.notification_action_delete_error_message);
    }

    /**
     * Сообщение об ошибке, возникшей при прочтении всех доступных уведомлений.
     */
    public String getReadAllFailedMessage() {
        return mStringProvider.getString(R.string.notification_action_read_all_error_message);
    }

    /**
     * Сообщение об ошибке, возникшей при удалении всех доступных уведомлений.
     */
    public String getDeleteAllFailedMessage() {
        return mStringProvider.getString(R.string.notification_action_delete_all_error_message);
    }
}
