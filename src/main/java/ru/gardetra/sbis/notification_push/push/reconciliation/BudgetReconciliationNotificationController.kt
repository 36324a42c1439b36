/*
 * Sets up the shared push-notification controller for budget (ENS) reconciliation report
 * notifications. It passes a new NotificationPushDataFactory and the nullable intent provider
 * factory to the base class and overrides only the title resource.
 */
package ru.gardetra.sbis.notification_push.push.reconciliation

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер для пуш-уведомлений отчёта сверки для уведомлений об ЕНС
 */
internal class BudgetReconciliationNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    /**
     * Returns the plurals resource for the ENS reconciliation report title; this id differs from
     * the one its VAT sibling uses.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_report_ens_reconciliation
}
