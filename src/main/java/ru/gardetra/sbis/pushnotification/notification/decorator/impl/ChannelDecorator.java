/*
 * Sets a builder's priority from one flag. An important notification gets maximum priority and the
 * call category; any other gets default priority.
 */
package ru.gardetra.sbis.pushnotification.notification.decorator.impl;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import ru.gardetra.sbis.pushnotification.notification.decorator.NotificationDecorator;

/**
 * Декоратор важности уведомления для его канала: важные уведомления показываются поверх (heads-up) и как
 * вызовы.
 */
public class ChannelDecorator implements NotificationDecorator {

    private final boolean important;

    public ChannelDecorator(boolean important) {
        this.important = important;
    }

    @Override
    public void decorate(@NonNull NotificationCompat.Builder builder) {
        if (important) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL);
        } else {
            // Priority is reset explicitly, so applying this decorator after one that raised the
            // priority lowers it again.
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
    }
}
