package ru.gardetra.sbis.pushnotification.controller.base.notifier;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import ru.gardetra.sbis.pushnotification.notification.PushNotification;
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface;

/**
 * Показ независимых уведомлений под одним тегом: каждое уведомление получает свой идентификатор.
 */
public class MultiPushNotifier {

    @NonNull
    private final String tag;
    private final AtomicInteger nextId = new AtomicInteger();

    public MultiPushNotifier(@NonNull Context context, @NonNull String tag) {
        this.tag = tag;
    }

    /**
     * Показать уведомление под новым идентификатором.
     *
     * @return идентификатор показанного уведомления
     */
    public int notify(@NonNull NotificationManagerInterface manager, @NonNull PushNotification notification) {
        int id = nextId.incrementAndGet();
        manager.notify(tag, id, notification);
        return id;
    }
}
