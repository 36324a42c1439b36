/*
 * Supplies a grouped-notification line from the message's alert text, and falls back to the
 * message body when the alert is null or empty.
 */
package ru.gardetra.sbis.pushnotification.controller.base.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Строка сгруппированного уведомления - текст оповещения push-сообщения, а без него - его текст.
 */
public class AlertLineProvider implements PushBuildingHelper.LineProvider<PushData> {

    @Nullable
    @Override
    public CharSequence getLine(@NonNull PushData data) {
        PushNotificationMessage message = data.getMessage();
        String alert = message.getAlert();
        // An empty alert counts as missing; if the body is also null, the grouped builder skips
        // the line.
        return alert != null && !alert.isEmpty() ? alert : message.getMessage();
    }
}
