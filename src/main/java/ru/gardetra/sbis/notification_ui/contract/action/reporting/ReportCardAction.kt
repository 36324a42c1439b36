/*
 * Opens a report result card for a notification. getCardFragment takes the report UUID from the
 * view model's docExtUUID field. It asks the reportResultActionProvider from
 * NotificationPlugin.moduleDependency for a fragment, passing the notification UUID and the
 * swipe-back setting from the open arguments. The fragment is then tagged with the notification
 * UUID and handed to showFragmentOrDefault.
 */
package ru.gardetra.sbis.notification_ui.contract.action.reporting

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

object ReportCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) = with(delegate) {
        showFragmentOrDefault(notification, openArgs) {
            getCardFragment(notification, openArgs)
        }
    }
    private fun getCardFragment(
        notification: TransferModel,
        openArgs: FragmentOpenArgs
    ): Fragment? {
        // A missing or empty docExtUUID makes the builder return null before the provider is
        // looked up.
        val reportUuid = notification.viewModel.getAsStringNonEmpty("docExtUUID")
                ?: return null
        val provider = NotificationPlugin.moduleDependency.reportResultActionProvider
        // A missing provider is reported through safeThrow with an UnsupportedOperationException
        // naming ReportingReportResultActionProvider. If control comes back, the card is null.
        val reportFragment = if (provider == null) {
            val message = "The \"${ReportingReportResultActionProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            provider.getReportActionFragment(
                reportUuid,
                notification.notificationUUID,
                openArgs.swipeBackEnabled
            )
        }
        return reportFragment?.withNotificationUuidArgs(notification.notificationUUID)
    }
}
