/*
 * Controls trigger push notifications: data comes from TriggerPushDataFactory, a card opens only
 * when docUid is non-null, and the title plurals resource id is 0.
 */
package ru.gardetra.sbis.notification_push.push.document.trigger

import android.content.Context
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController

/** Контроллер пуш-уведомлений об триггерах. */
internal class TriggerNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseDocumentNotificationController<TriggerPushData>(
    context,
    TriggerPushDataFactory(),
    intentProviderFactory
) {

    /** @inheritDoc */
    override fun getPluralsTitleRes(): Int = 0

    /** @inheritDoc */
    override fun canOpenCard(data: TriggerPushData) = data.docUid != null

    /**
     * Trigger notifications are not grouped, unlike task-on-control ones, which are.
     */
    override fun needToGroup() = false
}
