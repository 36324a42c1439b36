/*
 * Posts one system notification per push message under the subclass's class-name tag and remembers
 * each posted message by its id so later cancels can find it. handle builds a notification per
 * message, skips those the subclass returns null for, records the id under the lock and then
 * posts. The cancel methods select remembered messages, remove them under the lock and cancel
 * their ids outside it. Nothing is redrawn, and the message's cloud action is not consulted.
 */
package ru.gardetra.sbis.pushnotification.controller.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.gardetra.sbis.common.util.collections.Predicate;
import ru.gardetra.sbis.pushnotification.PushType;
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController;
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper;
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy;
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;
import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.notification.PushNotification;
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Контроллер, показывающий по отдельному уведомлению на каждое push-сообщение.
 */
public abstract class SinglePushNotificationController implements PushNotificationController {

    @NonNull
    protected final Context context;
    @NonNull
    protected final PushIntentHelper pushIntentHelper;
    @NonNull
    protected final PushBuildingHelper pushBuildingHelper;

    private final String tag = getClass().getName();
    private final DefaultPushCancelStrategy cancelStrategy = new DefaultPushCancelStrategy();
    /**
     * Insertion-ordered map from notification id to the message last posted under it; a message
     * with a known UUID replaces the earlier entry, just as its notification overwrites the
     * earlier one.
     */
    private final Map<Integer, PushNotificationMessage> shown = new LinkedHashMap<>();

    public SinglePushNotificationController(@NonNull Context context) {
        this.context = context;
        this.pushIntentHelper = new PushIntentHelper(context);
        this.pushBuildingHelper = new PushBuildingHelper(context);
    }

    /**
     * Уведомление для push-сообщения или null, если показывать нечего.
     */
    @Nullable
    public abstract PushNotification createNotification(@NonNull PushNotificationMessage message);

    @Override
    public void handle(@NonNull List<PushNotificationMessage> messages) {
        for (PushNotificationMessage message : messages) {
            PushNotification notification = createNotification(message);
            if (notification != null) {
                int id = notificationId(message);
                synchronized (shown) {
                    // Recorded before posting, so a concurrent cancel can already find and cancel
                    // this id.
                    shown.put(id, message);
                }
                getNotificationManager().notify(tag, id, notification);
            }
        }
    }

    @Override
    public void cancel(@NonNull Bundle cancelParams) {
        Predicate<PushData> matcher = cancelStrategy.getCancelMatcher(cancelParams);
        if (matcher == null) return;
        // The cancel strategy matches PushData, so each remembered message is wrapped before
        // matching.
        cancelWhere(message -> matcher.apply(new PushData(message)));
    }

    @Override
    public void cancelAll() {
        cancelWhere(message -> true);
    }

    /**
     * Убрать показанные уведомления push-сообщений типа [type].
     */
    public void cancelAll(@NonNull PushType type) {
        cancelWhere(message -> message.getType() == type);
    }

    private void cancelWhere(@NonNull Predicate<PushNotificationMessage> condition) {
        List<Integer> ids = new ArrayList<>();
        // Ids are collected and removed under the lock, and the manager is called only after the
        // lock is released.
        synchronized (shown) {
            Iterator<Map.Entry<Integer, PushNotificationMessage>> iterator = shown.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, PushNotificationMessage> entry = iterator.next();
                if (condition.apply(entry.getValue())) {
                    ids.add(entry.getKey());
                    iterator.remove();
                }
            }
        }
        for (Integer id : ids) {
            getNotificationManager().cancel(tag, id);
        }
    }

    @NonNull
    private NotificationManagerInterface getNotificationManager() {
        return PushNotificationComponentProvider.get(context).getNotificationManager();
    }

    private static int notificationId(@NonNull PushNotificationMessage message) {
        // The same UUID gives the same id, so a repeated message overwrites its notification;
        // without a UUID each message object gets its own id.
        return message.getNotificationUuid() != null
                ? message.getNotificationUuid().hashCode()
                : System.identityHashCode(message);
    }
}
