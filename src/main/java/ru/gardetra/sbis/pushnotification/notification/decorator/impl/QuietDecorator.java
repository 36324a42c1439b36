package ru.gardetra.sbis.pushnotification.notification.decorator.impl;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import ru.gardetra.sbis.pushnotification.notification.decorator.NotificationDecorator;

/**
 * Декоратор, делающий уведомление беззвучным (без звука и вибрации) или оповещающим только один раз.
 */
public class QuietDecorator implements NotificationDecorator {

    private final boolean quiet;

    /**
     * @param quiet true - уведомление без звука и вибрации, false - оповещает только при первом показе
     */
    public QuietDecorator(boolean quiet) {
        this.quiet = quiet;
    }

    @Override
    public void decorate(@NonNull NotificationCompat.Builder builder) {
        builder.setOnlyAlertOnce(true);
        if (quiet) {
            builder.setSilent(true);
        }
    }
}
