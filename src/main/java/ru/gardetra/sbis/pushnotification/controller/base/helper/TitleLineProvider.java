/*
 * Supplies a grouped-notification line from the message title; a null title gives no line, since
 * createGroupedNotification skips nulls.
 */
package ru.gardetra.sbis.pushnotification.controller.base.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.pushnotification.model.PushData;

/**
 * Строка сгруппированного уведомления - заголовок push-сообщения.
 */
public class TitleLineProvider implements PushBuildingHelper.LineProvider<PushData> {

    @Nullable
    @Override
    public CharSequence getLine(@NonNull PushData data) {
        return data.getMessage().getTitle();
    }
}
