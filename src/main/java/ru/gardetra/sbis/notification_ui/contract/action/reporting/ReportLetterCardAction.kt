/*
 * Opens a report card for a notification and logs each invocation with the notification UUID under
 * the ReportLetterCardAction tag. getCardFragment takes the report UUID from documentId and
 * requests a fragment from the reportingReportActionProvider of
 * NotificationPlugin.moduleDependency. The result is tagged with the notification UUID and passed
 * through withIgnoreOuterEventsArgs before showFragmentOrDefault receives it.
 */
package ru.gardetra.sbis.notification_ui.contract.action.reporting

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withIgnoreOuterEventsArgs
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs
import timber.log.Timber

object ReportLetterCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) = with(delegate) {
        Timber.tag("ReportLetterCardAction")
            .i("invoke  notificationUUID: ${notification.notificationUUID}")
        showFragmentOrDefault(notification, openArgs) {
            getCardFragment(notification, openArgs)
        }
    }
    private fun getCardFragment(
        notification: TransferModel,
        openArgs: FragmentOpenArgs
    ): Fragment? {
        // A null or empty documentId makes the builder return null before the provider is looked
        // up.
        val reportUuid = notification.documentId?.takeIf { it.isNotEmpty() }
                ?: return null
        val provider = NotificationPlugin.moduleDependency.reportingReportActionProvider
        // Without a provider, safeThrow reports an UnsupportedOperationException naming
        // ReportingReportActionProvider. The card stays null if execution continues.
        val reportFragment = if (provider == null) {
            val message = "The \"${ReportingReportActionProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            // Besides the report UUID, the provider gets four values: the notification type value
            // derived from syncType, the sent document id, the web URL, and whether swipe-back is
            // enabled.
            provider.getReportActionFragment(
                reportUuid,
                notification.syncType.toNotificationType().value,
                notification.sendDocumentId,
                notification.webUrl,
                openArgs.swipeBackEnabled
            )
        }
        return reportFragment?.withNotificationUuidArgs(notification.notificationUUID)
            ?.withIgnoreOuterEventsArgs()
    }
}
