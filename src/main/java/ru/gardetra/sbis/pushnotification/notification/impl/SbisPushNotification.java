/*
 * Wraps one NotificationCompat builder set up with the app's small icon, colour, auto-cancel, the
 * current time and default priority, on the given channel or the default one. Decorators change
 * that same builder in the order they are applied. build raises the priority to high when the
 * notification is guaranteed, so that flag wins over any priority a decorator set.
 */
package ru.gardetra.sbis.pushnotification.notification.impl;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import ru.gardetra.sbis.pushnotification.notification.PushNotification;
import ru.gardetra.sbis.pushnotification.notification.decorator.NotificationDecorator;
import ru.gardetra.sbis.pushnotification_utils.PushThemeProvider;
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils;

/**
 * Push-уведомление приложения: оформление приложения, канал по умолчанию и автоматическое скрытие по нажатию.
 */
public class SbisPushNotification implements PushNotification {

    @NonNull
    protected final Context context;
    @NonNull
    private final NotificationCompat.Builder builder;
    /**
     * Read only in build, so it can change at any time before building.
     */
    private boolean guaranteed;

    public SbisPushNotification(@NonNull Context context) {
        this(context, null);
    }

    /**
     * A null channel id falls back to the default channel.
     */
    public SbisPushNotification(@NonNull Context context, @Nullable String channelId) {
        this.context = context;
        builder = new NotificationCompat.Builder(
                context,
                channelId != null ? channelId : NotificationChannelUtils.DEFAULT_CHANNEL_ID
        );
        // Runs from the constructor, so an override executes before subclass fields are assigned
        // and must not rely on them.
        configure(builder);
    }

    /**
     * Базовая настройка построителя уведомления.
     */
    protected void configure(@NonNull NotificationCompat.Builder builder) {
        // The timestamp is taken when the object is created. A notification created early and
        // shown later carries its creation time.
        builder.setSmallIcon(PushThemeProvider.getSmallIconRes(context))
                .setColor(PushThemeProvider.getColor(context))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
    }

    /**
     * Returns the live builder, so changes made through it reach build, as
     * KeepAliveForegroundService does with ongoing and auto-cancel.
     */
    @NonNull
    @Override
    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    @Override
    public void decorate(@NonNull NotificationDecorator decorator) {
        decorator.decorate(builder);
    }

    @Override
    public boolean isGuaranteed() {
        return guaranteed;
    }

    @Override
    public void setGuaranteed(boolean guaranteed) {
        this.guaranteed = guaranteed;
    }

    @NonNull
    @Override
    public Notification build() {
        // A non-guaranteed notification keeps whatever priority configure or a decorator left.
        if (guaranteed) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        return builder.build();
    }
}
