/*
 * Builds the tap action for motivation social-network pushes. Payloads are parsed by
 * MotivationPushDataFactory into MotivationPushData. The target intent is not built here; it comes
 * from the injected NotificationIntentFactory, which receives a MotivationIntentData assembled
 * from the payload. If that factory returns null, the tap falls back to the main activity.
 */
package ru.gardetra.sbis.notification.push.motivation

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.action.intent.MotivationIntentData
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Реализация обработчика вызовов для Соцсети мотивации.
 *
 * @constructor
 *
 * @param context контекст приложения
 * @param intentFactory реализация обработчика вызовов
 * @param notificationIntentFactory фабрика намерений [NotificationIntentFactory]
 */
class MotivationNotificationController(
    context: Context,
    intentFactory: PushIntentProviderFactory?,
    private val notificationIntentFactory: NotificationIntentFactory
) : BaseNotificationPushController<MotivationPushData>(
    context,
    MotivationPushDataFactory(),
    intentFactory
) {

    override val pluralsTitleRes: Int
        get() = R.plurals.notification_motivation

    override fun createBaseIntentForSingle(data: MotivationPushData, requestCode: Int): PendingIntent? {
        // Classifies the sync type as positive or not; the result becomes the isAction flag of the
        // intent data.
        val positiveMotivation = NotificationUtil.isPositiveMotivation(data.syncType)
        val intent = notificationIntentFactory.create(
            data = data.run {
                // syncType is required here, because checkNotNull throws IllegalStateException
                // when it is null. A payload without it therefore fails at this point instead of
                // falling back to the main activity. newsUuid is passed on as the item UUID.
                MotivationIntentData(
                    notificationUuid = notificationUuid,
                    syncType = checkNotNull(syncType),
                    itemUuid = newsUuid,
                    isAction = positiveMotivation,
                    link = link
                )
            }
        )

        // A non-null factory intent is wrapped with a back stack; a null one reaches the elvis and
        // yields the main-activity PendingIntent.
        return intent?.let { pushIntent ->
            pushIntentHelper.createIntentWithBackStack(
                pushIntent, contentCategory, requestCode
            )
        } ?: pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
