/*
 * Report answer pushes use the simple document data factory. They allow opening a card only when
 * docExtUuid is present.
 */
package ru.gardetra.sbis.notification_push.push.document.reporting

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification_push.push.document.SimpleDocumentPushDataFactory

/**
 * Контроллер обработки уведомлений об ответах по отчётности.
 */
class ReportAnswerNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), intentProviderFactory) {

    override fun getPluralsTitleRes() = R.plurals.notification_report_answer

    /**
     * Checks docExtUuid, which is read from the view model, instead of message.documentId as the
     * base does. A null or empty value means no card extras.
     */
    override fun canOpenCard(data: BaseDocumentPushData) = data.docExtUuid.isNullOrEmpty().not()
}
