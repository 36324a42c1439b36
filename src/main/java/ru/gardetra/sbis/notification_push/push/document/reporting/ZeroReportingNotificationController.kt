/*
 * Zero reporting pushes never open a card, and they build inbox lines through AlertLineProvider.
 */
package ru.gardetra.sbis.notification_push.push.document.reporting

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification_push.push.document.SimpleDocumentPushDataFactory
import ru.gardetra.sbis.pushnotification.controller.base.helper.AlertLineProvider

/**
 * Контроллер обработки уведомлений о нулевой отчётности.
 */
class ZeroReportingNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), intentProviderFactory) {

    override fun getPluralsTitleRes() = R.plurals.notification_report_zero

    /**
     * A constant false makes createSingleCardExtras return null for every push, regardless of
     * documentId.
     */
    override fun canOpenCard(data: BaseDocumentPushData) = false

    /**
     * Overrides the inbox line provider in the same way as the encrypted report controller,
     * creating a new instance on each call.
     */
    override fun createInboxLineProvider() = AlertLineProvider()
}
