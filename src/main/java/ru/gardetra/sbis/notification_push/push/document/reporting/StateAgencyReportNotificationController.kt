/*
 * Pushes from controlling organizations use the simple document data factory. They keep the base
 * rule for opening a card, which requires a non-empty message.documentId.
 */
package ru.gardetra.sbis.notification_push.push.document.reporting

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification_push.push.document.SimpleDocumentPushDataFactory

/**
 * Пуши, приходящие от контролирующих организаций.
 */
class StateAgencyReportNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), intentProviderFactory)
{
    /**
     * A plurals resource lets the title text change with the quantity it is resolved for.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_new_reports
}
