/*
 * Decides whether a task push notification is shown and what tapping a single one opens, on top of
 * a generic grouped controller that is given this module's data factory and cancel strategy.
 * NotificationPushData.Factory parses incoming messages. createIntentForSingle turns the parsed
 * document id, event id and type into a main-activity intent carrying a deeplink action that opens
 * the task. needToShow adds a check of user preferences after the base check.
 */
package ru.gardetra.sbis.tasks.registry.section.push

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.tasks.registry.section.R
import ru.gardetra.sbis.tasks.registry.section.TasksPushContentCategory

import timber.log.Timber

/**
 * Plural resource handed to the base controller through getPluralsTitleRes.
 */
private val CONTENT_TITLE_RES = R.plurals.tasks_registry_section_push_notification_controller_title

/**
 * Контроллер push-уведомлений раздела "Задачи". Реализует обработку данных [NotificationPushData] и логику
 * определения необходимости показать событие в зависимости от настроек.
 */
class NotificationPushController(context: Context) : GroupedNotificationController<NotificationPushData>(
    context,
    NotificationPushData.Factory,
    NotificationPushData.CancelStrategy
) {

    override fun getPluralsTitleRes(): Int = CONTENT_TITLE_RES

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun createIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // Copied into a local val because docUuid is a mutable property of another class, so
        // Kotlin would not smart-cast it to non-null after the check.
        val docUuid = data.docUuid
        // Отсутствующий в push-данных идентификатор приходит пустой строкой
        if (docUuid.isNullOrEmpty()) {
            Timber.e("TasksNotificationController: unknown docUuid")
            // Without a document id no deeplink can be formed, so no PendingIntent is created.
            return null
        }
        // The deeplink action travels as an extra of the main activity intent. eventUuid and
        // docType are passed on as parsed, even when null or empty, and requestCode is forwarded
        // unchanged.
        return pushIntentHelper.getUpdateCurrentActivityImmutable(
            requestCode,
            pushIntentHelper.createMainActivityIntent(getContentCategory())
                .putExtra(
                    "EXTRA_DEEPLINK_ACTION",
                    OpenTaskByUuidDeeplinkAction(docUuid, data.eventUuid, data.docType, true)
                )
        )
    }

    override fun getContentCategory() = TasksPushContentCategory

    /**
     * The notification is shown if the base check passes and at least one of the two task types is
     * enabled. For example, TASK off and TASK_ON_DEPARTMENT on still shows it. Because &&
     * short-circuits, preferences are not read when the base check fails.
     */
    override fun needToShow(data: NotificationPushData) =
        super.needToShow(data) && (SharedPreferencesUtils.getShowPushForNotificationType(context, NotificationType.TASK)
                || SharedPreferencesUtils.getShowPushForNotificationType(context, NotificationType.TASK_ON_DEPARTMENT))

}
