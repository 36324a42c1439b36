/*
 * Builds "new requirement" push notifications on top of the document base controller, with
 * messages parsed by RequirementPushDataFactory and the title taken from a plurals resource. A
 * card can be opened only when docExtUuid is non-empty. A single notification also shows the
 * pushed text as content info.
 */
package ru.gardetra.sbis.notification_push.push.document.requirement

import android.content.Context
import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/** Контроллер пуш-уведомлений "Новое требование". */
internal class RequirementNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseDocumentNotificationController<RequirementPushData>(
    context,
    RequirementPushDataFactory(),
    intentProviderFactory
) {

    /** @inheritDoc */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_new_requirement

    /** @inheritDoc */
    override fun canOpenCard(data: RequirementPushData): Boolean = !data.docExtUuid.isNullOrEmpty()

    /** @inheritDoc */
    override fun createSingleNotification(data: RequirementPushData, requestCode: Int): PushNotification? {
        // If the base controller builds nothing, null is returned and the text is never applied.
        val notification = super.createSingleNotification(data, requestCode) ?: return null
        data.text?.let {
            if (it.isNotEmpty()) {
                // A single-space subtext is set together with the content info; a null or empty
                // text leaves the base notification unchanged.
                notification.builder.setSubText(" ").setContentInfo(it)
            }
        }
        return notification
    }
}
