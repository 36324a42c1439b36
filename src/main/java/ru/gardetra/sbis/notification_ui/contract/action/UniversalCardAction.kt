/*
 * Routes a tap on a universal notification by the sync type stored in its notification UUID.
 * Domain registration and notification settings open a web page in a fragment. Employee activity
 * starts the calendar for a person, and an unqualified signature request opens a certificate
 * petition card. Other types do nothing, and each branch also does nothing when the data it needs
 * is missing.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.util.markAsReadIntent
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

private const val DATE_KEY = "date"
/**
 * An empty value, or one that validates to UUIDUtils.NIL_UUID, becomes a null person id for the
 * calendar intent.
 */
private const val PERSON_UUID_KEY = "targetPersonUUID"

/** Используется для настройки действий при нажатии на универсальные уведомления */
internal object UniversalCardAction : ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit) {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // The type comes from notificationUUID.syncType, not notification.syncType, and fromValue
        // maps that raw value to the enum.
        when (NotificationSyncType.fromValue(notification.notificationUUID.syncType)) {
            NotificationSyncType.DOMAIN_REGISTERED -> delegate.showWebViewFragment(openArgs, notification)
            NotificationSyncType.EMPLOYEE_ACTIVITY -> delegate.startCalendarIntent(notification)
            // Notification settings use manualUrl from the view model instead of webUrl; when that
            // lookup yields null, nothing is shown.
            NotificationSyncType.NOTIFICATION_SETTINGS ->
                delegate.showWebViewFragment(openArgs, notification, notification.viewModel.getAsStringNonEmpty("manualUrl"))
            NotificationSyncType.UNQUALIFIED_SIGNATURE_REQUEST -> delegate.startSignatureIntent(notification)
            else -> Unit
        }
    }

    /** Переход на WebView для открытия ссылки */
    private fun ActionDelegate.showWebViewFragment(
        openArgs: FragmentOpenArgs,
        notification: TransferModel,
        webUrl: String? = notification.webUrl
    ) {
        // A null URL ends the action without showing a fragment.
        if (webUrl != null) {
            // The fragment is created before showFragment is called, so the lambda only returns
            // the ready instance.
            val fragment = getWebViewFragment(webUrl, openArgs).withNotificationUuidArgs(notification.notificationUUID)
            showFragment(openArgs) { fragment }
        }
    }

    /** Переход к сотруднику в модуле Календарь событий */
    private fun ActionDelegate.startCalendarIntent(notification: TransferModel) {
        val viewModel = notification.viewModel
        val startTime = viewModel.parseEventDate(DATE_KEY)
        val personId = UUIDUtils.validateUuid(viewModel.getAsStringNonEmpty(PERSON_UUID_KEY))
            .takeIf { it != UUIDUtils.NIL_UUID }
        // If the calendar feature is unavailable, no intent is built and the tap is ignored; a
        // null from getCalendarIntent has the same effect.
        val intent = if (isCalendarFeatureAvailable()) {
            getCalendarIntent(personId, startTime)
        } else {
            null
        }
        intent?.let {
            startActivity { intent }
        }
    }

    /** Переход к карточке запроса неквалифицированной электронной подписи. */
    private fun ActionDelegate.startSignatureIntent(notification: TransferModel) {
        val factory = NotificationPlugin.moduleDependency.certificateCardFactory
        val webUrl = notification.webUrl
        // Both the certificate card factory and webUrl are required; if either is null, the action
        // ends.
        if (factory == null || webUrl == null) return

        startActivity {
            // newIntent receives the lambda's argument and an Unqualified petition config built
            // from webUrl, and the intent is then passed through markAsReadIntent with the
            // notification UUID.
            val intent = factory.newIntent(
                it,
                CertificateEntityCardConfig.Petition.Unqualified(webUrl)
            )
            intent.markAsReadIntent(notification.notificationUUID)
        }
    }
}
