/*
 * Builds SbisPushNotification objects for the controllers: a plain one from a message's title and
 * text or from a given content decorator, and a grouped one in inbox style. The grouped builder
 * asks a LineProvider for one line per data item and uses the last non-null line as the collapsed
 * text.
 */
package ru.gardetra.sbis.pushnotification.controller.base.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.List;

import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.notification.PushNotification;
import ru.gardetra.sbis.pushnotification.notification.decorator.NotificationDecorator;
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator;
import ru.gardetra.sbis.pushnotification.notification.impl.SbisPushNotification;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Построение push-уведомлений приложения.
 */
public class PushBuildingHelper {

    @NonNull
    private final Context context;

    public PushBuildingHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Уведомление с заголовком и текстом push-сообщения.
     */
    @NonNull
    public PushNotification createSbisNotification(@NonNull PushNotificationMessage message) {
        return createSbisNotification(new ContentDecorator(message.getMessage(), message.getTitle(), message.getMessage()));
    }

    /**
     * Уведомление, оформленное декоратором содержимого.
     */
    @NonNull
    public PushNotification createSbisNotification(@NonNull NotificationDecorator contentDecorator) {
        PushNotification notification = new SbisPushNotification(context);
        notification.decorate(contentDecorator);
        return notification;
    }

    /**
     * Сгруппированное уведомление: заголовок, число уведомлений и по строке на каждое из них.
     */
    @NonNull
    public <DATA extends PushData> PushNotification createGroupedNotification(
            @NonNull CharSequence title,
            @NonNull List<DATA> dataList,
            @NonNull LineProvider<? super DATA> lineProvider
    ) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle().setBigContentTitle(title);
        CharSequence lastLine = null;
        for (DATA data : dataList) {
            // Null lines are skipped, so the inbox can show fewer lines than the count; e.g. 3
            // entries with one null line show 2 lines and number 3.
            CharSequence line = lineProvider.getLine(data);
            if (line != null) {
                style.addLine(line);
                lastLine = line;
            }
        }
        // The last non-null line becomes the collapsed text; if every line was null, it is null.
        PushNotification notification = createSbisNotification(new ContentDecorator(lastLine, title, lastLine));
        notification.getBuilder()
                .setStyle(style)
                .setNumber(dataList.size());
        return notification;
    }

    /**
     * Поставщик строки сгруппированного уведомления для модели данных.
     *
     * @param <DATA> тип модели данных
     */
    public interface LineProvider<DATA extends PushData> {

        @Nullable
        CharSequence getLine(@NonNull DATA data);
    }

    /**
     * Строка уведомления - текст push-сообщения.
     */
    public static class MessageLineProvider implements LineProvider<PushData> {

        @Nullable
        @Override
        public CharSequence getLine(@NonNull PushData data) {
            // May be null, in which case createGroupedNotification skips it.
            return data.getMessage().getMessage();
        }
    }
}
