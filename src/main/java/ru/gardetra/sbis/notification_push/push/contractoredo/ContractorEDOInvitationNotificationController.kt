/*
 * Defines the notification controller for EDO invitation pushes. It reuses the shared
 * push-controller base with the stock data factory and differs from it only in the plurals title
 * resource it returns.
 */
package ru.gardetra.sbis.notification_push.push.contractoredo

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер для уведомлений о приглашении в ЭДО
 */
class ContractorEDOInvitationNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context, NotificationPushDataFactory(), intentProviderFactory
) {
    /**
     * This is the only override, so everything else in the notification's behaviour comes from the
     * base controller.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_contractor_edo_invitation
}
