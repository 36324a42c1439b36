/*
 * Handles push notifications for tasks on top of the grouped controller, which uses
 * NotificationPushData.Factory to turn messages into data and its CancelStrategy to remove them.
 * When a single notification is tapped, its intent opens the main activity with a deeplink to the
 * task. Data without a document uuid gets no intent, and an error is logged for it. A notification
 * is shown only if the base check passes and the user has enabled pushes for the TASK type.
 */
package ru.gardetra.sbis.tasks.impl.addon.push_notifications

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.addon.TasksPushContentCategory
import timber.log.Timber

/**
 * Контроллер для [NotificationPushData]
 */
internal class NotificationPushController(context: Context) :
    GroupedNotificationController<NotificationPushData>(
        context,
        NotificationPushData.Factory,
        NotificationPushData.CancelStrategy
    ) {

    override fun getContentCategory(): PushContentCategory = TasksPushContentCategory

    override fun getPluralsTitleRes(): Int = R.plurals.tasks_impl_push_notification_controller_title

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun createIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // When docUuid is null, no intent is built and null is returned, because the deeplink
        // cannot point to a task without its uuid.
        val docUuid = data.docUuid ?: run {
            Timber.e("TasksNotificationController: unknown docUuid")
            return null
        }
        // The deeplink action is added to the main-activity intent before the intent is wrapped,
        // so the activity gets the task uuid, event uuid and document type. The last argument is
        // always true.
        return pushIntentHelper.getUpdateCurrentActivityImmutable(
            requestCode,
            pushIntentHelper.createMainActivityIntent(contentCategory).apply {
                putExtra(
                    "EXTRA_DEEPLINK_ACTION",
                    OpenTaskByUuidDeeplinkAction(docUuid, data.eventUuid, data.docType, true)
                )
            }
        )
    }

    /**
     * The stored preference is read only when the base check already allows showing.
     */
    override fun needToShow(data: NotificationPushData): Boolean = super.needToShow(data)
            && SharedPreferencesUtils.getShowPushForNotificationType(context, NotificationType.TASK)
}
