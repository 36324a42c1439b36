/*
 * Controls how motivation pushes are displayed, extending the grouped base controller with
 * MotivationNotificationFactory so that messages arrive as MotivationPushModel. The category
 * returned by getContentCategory is also passed into the main-activity PendingIntent built for a
 * single notification, so that intent carries the motivation category and the given request code.
 */
package ru.gardetra.sbis.motivation_screens.features.push

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController

/**
 * Контроллер, управляющий отображением уведомлений с мотивацией
 */
class MotivationPushController(context: Context) : GroupedNotificationController<MotivationPushModel>(
    context,
    MotivationNotificationFactory()
) {
    override fun getContentCategory(): PushContentCategory = MotivationPushCategory

    /**
     * @inheritDoc
     */
    override fun getPluralsTitleRes(): Int = R.plurals.motivation_push_notification

    /**
     * @inheritDoc
     */
    override fun createIntentForSingle(data: MotivationPushModel, requestCode: Int): PendingIntent? {
        return pushIntentHelper.createMainActivityPendingIntent(getContentCategory(), requestCode)
    }

    override fun needToGroup(): Boolean {
        return false
    }
}
