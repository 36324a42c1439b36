package ru.gardetra.sbis.notification.push.telephony

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.ContactOwnerType
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/**
 * Контроллер отображения событий телефонии.
 *
 * @param personCardIntentFactory [PersonCardIntentFactory] для формирования Intent с карточкой сотрудника.
 * @param docWebViewerFeature [DocWebViewerFeature] для формирования Intent, открывающего веб-борузер.
 *
 * @constructor
 *
 * Создает объект контроллера
 *
 * @param context Контекст.
 * @param pushIntentProviderFactory Фабрика провайдеров интентов для нотификаций.
 */
internal class TelephonyNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val personCardIntentFactory: PersonCardIntentFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<TelephonyPushData>(
    context,
    TelephonyPushDataFactory(),
    pushIntentProviderFactory
) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_telephony
    }

    /**
     * Any case where getContentIntent finds no target (no link, no caller, no card factory) falls
     * back to the main activity.
     */
    override fun createBaseIntentForSingle(pushData: TelephonyPushData, messageId: Int): PendingIntent? {
        val intent = getContentIntent(pushData) ?: return pushIntentHelper.createMainActivityPendingIntent(contentCategory, messageId)
        return pushIntentHelper.createIntentWithBackStack(intent, contentCategory, messageId)
    }

    /**
     * Возвращает [Intent] для перехода на карточку абонента или веб-страницу в зависимости от типа событие телефонии.
     *
     * @param pushData данные push-уведомления.
     * @return [Intent], помеченный для прочтения уведомления, или null, если перейти некуда.
     */
    private fun getContentIntent(pushData: TelephonyPushData): Intent? {
        val contactId = pushData.callerUuid
        val ownerType = pushData.contactOwnerType
        var contentIntent: Intent? = null

        // Candidates are opened by link in the document viewer, never by person card; a candidate
        // push without a link gets no intent.
        if (ownerType == ContactOwnerType.CANDIDATE) {
            pushData.link?.also {
                contentIntent = docWebViewerFeature.createDocumentActivityIntent(
                    context,
                    null,
                    it,
                    null
                )
            }
        } else if (contactId != null) {
            // With no card factory the error is handed to safeThrow; if that returns, this branch
            // yields null and the main-activity fallback applies.
            contentIntent = personCardIntentFactory?.createPersonCardIntent(context, contactId) ?: let {
                val errMsg = "The \"${PersonCardIntentFactory::class.java.name}\" is null, action unavailable!"
                safeThrow(errMsg, UnsupportedOperationException(errMsg))
                null
            }
        }

        // Only a real target intent is wrapped to mark the notification read; null stays null.
        return contentIntent?.let { intent ->
            NotificationIntentUtil.markAsReadIntent(intent, pushData.notificationUuid)
        }
    }
}
