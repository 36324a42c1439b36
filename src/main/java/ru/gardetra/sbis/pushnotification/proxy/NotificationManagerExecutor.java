/*
 * Posts and cancels notifications through a NotificationManagerCompat built from a Context,
 * passing cancel calls straight through. notify logs the tag and id, builds the PushNotification
 * and posts it; if that throws, it logs the error and posts one more attempt to the main looper.
 */
package ru.gardetra.sbis.pushnotification.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import ru.gardetra.sbis.pushnotification.notification.PushNotification;
import ru.gardetra.sbis.pushnotification.util.PushLogger;

/**
 * Класс исполнителя работы NotificationManagerCompat.
 */

public final class NotificationManagerExecutor implements NotificationManagerInterface {
    @NonNull
    private final NotificationManagerCompat mManager;


    private NotificationManagerExecutor(@NonNull final NotificationManagerCompat manager) {
        this.mManager = manager;
    }

    public NotificationManagerExecutor(@NonNull Context context){
        this(NotificationManagerCompat.from(context));
    }

    @Override
    public void cancel(final String tag, final int id) {
        mManager.cancel(tag, id);
    }

    @Override
    public void cancelAll() {
        mManager.cancelAll();
    }

    @Override
    public void notify(String tag, int id, PushNotification notificationBuilder) {
        try {
            PushLogger.event("NotificationManagerExecutor.notify tag " + tag + " id " + id);
            // build() runs inside the try, so a failure while building, not only while posting,
            // also leads to the retry.
            mManager.notify(tag, id, notificationBuilder.build());
        }
        catch (Exception e) {
            PushLogger.error(e);
            // При неудаче повторяем попытку показа уведомления в главном потоке.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // The retry builds again from the same builder; a second failure is only
                    // logged, with no further attempt.
                    mManager.notify(tag, id, notificationBuilder.build());
                }
                catch(Exception ex) {
                    PushLogger.error(ex);
                }
            });
        }
    }

}
