/*
 * Pushes asking to submit a report always allow opening a card, whatever ids the message carries.
 */
package ru.gardetra.sbis.notification_push.push.document.reporting

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification_push.push.document.SimpleDocumentPushDataFactory

/**
 * Контроллер обработки уведомлений о необходимости сдать отчёт.
 */
class ReportNeedToPassNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), intentProviderFactory)
{
    override fun getPluralsTitleRes() = R.plurals.notification_report_need_to_pass

    /**
     * Returning true skips the documentId check. As a result, createSingleCardExtras always
     * delegates to the base, even when message.documentId is null or empty.
     */
    override fun canOpenCard(data: BaseDocumentPushData) = true
}
