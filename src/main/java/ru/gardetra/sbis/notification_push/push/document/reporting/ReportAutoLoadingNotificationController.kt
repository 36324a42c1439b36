/*
 * Auto-loading report pushes differ from the base document controller only in their plural title
 * resource.
 */
package ru.gardetra.sbis.notification_push.push.document.reporting

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification_push.push.document.SimpleDocumentPushDataFactory

/**
 * canOpenCard is not overridden, so card extras are built only when message.documentId is
 * non-empty.
 */
class ReportAutoLoadingNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), intentProviderFactory) {

    override fun getPluralsTitleRes() = R.plurals.notification_report_auto_loading
}
