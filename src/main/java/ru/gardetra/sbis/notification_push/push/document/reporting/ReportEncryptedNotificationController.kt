/*
 * Encrypted report pushes use the simple document data factory. They open a card only when
 * docExtUuid is present, and they replace the inbox line provider with AlertLineProvider.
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
 * Контроллер обработки уведомлений о зашифрованных отчётах.
 */
class ReportEncryptedNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), intentProviderFactory) {

    override fun getPluralsTitleRes() = R.plurals.notification_report_encrypted

    /**
     * Uses the same rule as the report answer controller: a null or empty docExtUuid makes
     * createSingleCardExtras return null.
     */
    override fun canOpenCard(data: BaseDocumentPushData) = data.docExtUuid.isNullOrEmpty().not()

    /**
     * The expression body creates a new provider on each call.
     */
    override fun createInboxLineProvider() = AlertLineProvider()
}
