/*
 * Builds and posts an Android notification about a missed call from the given name. The public
 * entry is showMissed, which creates the notification through the private name constructor and
 * hands it to NotificationManagerExecutor. That constructor first runs the context-only
 * constructor, which loads the title and the intent helper, and then attaches decorators for the
 * text and for the tap action. configure adds one more decorator after the base class has
 * configured the builder.
 */
package ru.gardetra.sbis.videocall.push.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.notification.decorator.NotificationDecorator
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.QuietDecorator
import ru.gardetra.sbis.pushnotification.notification.impl.SbisPushNotification
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerExecutor
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.push.MissedVideoCallContentCategory

/**
 * Уведомление о пропущенном звонке.
 */
internal class MissedCallNotification : SbisPushNotification {
    /**
     * Loaded from resources in the context-only constructor, so it is already set when the name
     * constructor passes it to ContentDecorator.
     */
    private var missedCallTitle: String

    private constructor(context: Context) : super(context) {
        missedCallTitle = context.getString(R.string.video_call_missed_call_notification_title)
        pushIntentHelper = PushIntentHelper(context)
    }

    private constructor(context: Context, name: String) : this(context) {
        // The caller's name is passed as both the first and the last ContentDecorator argument,
        // with the localized missed-call title between them.
        this.decorate(ContentDecorator(name, missedCallTitle, name))
        this.decorate(
            NotificationDecorator {
                builder -> builder.setContentIntent(createContentIntent())
            }
        )
    }

    private val pushIntentHelper: PushIntentHelper

    /**
     * Opens the main activity with the missed video call category; the request code is the class
     * hash code, which is the same for every instance.
     */
    private fun createContentIntent(): PendingIntent {
        return PushIntentHelper(context).createMainActivityPendingIntent(
            MissedVideoCallContentCategory(),
            MissedCallNotification::class.java.hashCode()
        )
    }

    private fun createSettingsIntent(): PendingIntent =
        pushIntentHelper.getUpdateCurrentActivityImmutable(
            MissedCallNotification::class.java.hashCode(),
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${context.packageName}"),
            )
        )

    override fun configure(builder: NotificationCompat.Builder) {
        super.configure(builder)
        this.decorate(QuietDecorator(false))
    }

    companion object {
        private val TAG = MissedCallNotification::class.java.canonicalName + ".TAG"

        /**
         * Every call passes the same TAG and id 0.
         */
        fun showMissed(context: Context, name: String) {
            NotificationManagerExecutor(context).notify(
                TAG,
                0,
                MissedCallNotification(context, name)
            )
        }
    }
}
