/*
 * Builds the generic notification card fragment. The TransferModel overload takes the UUID and
 * sync type and forwards them to the UUID overload. The UUID overload maps the sync type to a
 * NotificationType, asks NotificationPlugin.notificationFeature for the card fragment and attaches
 * the open arguments. JvmName fixes the Java facade class name for these top-level functions.
 */
@file:JvmName("BaseCardActionKt")

package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withOpenArgs

internal fun createBaseCardFragment(notification: TransferModel, openArgs: FragmentOpenArgs) : Fragment {
    return createBaseCardFragment(
        unifiedUuid = notification.notificationUUID,
        notificationSyncType = notification.syncType,
        openArgs = openArgs
    )
}

/**
 * The defaults let a caller pass only a UUID: the sync type is parsed from unifiedUuid.syncType,
 * and openArgs falls back to a new FragmentOpenArgs.
 */
internal fun createBaseCardFragment(
    unifiedUuid: NotificationUUID,
    notificationSyncType: NotificationSyncType? = NotificationSyncType.fromValue(unifiedUuid.syncType),
    openArgs: FragmentOpenArgs = FragmentOpenArgs()
) : Fragment {
    // A null sync type, or a null result from toNotificationType, becomes
    // NotificationType.UNKNOWN, so the card is still requested for unrecognised types.
    val syncType = notificationSyncType?.toNotificationType() ?: NotificationType.UNKNOWN
    // Both fixedModality and swipeBackEnabled take openArgs.swipeBackEnabled, so the two settings
    // always match.
    val fragment = NotificationPlugin.notificationFeature.getNotificationCardFragment(
        NotificationCardActivityProvider.NotificationCardFragmentConfiguration(
            notificationUuid = unifiedUuid,
            type = syncType,
            fixedModality = openArgs.swipeBackEnabled,
            swipeBackEnabled = openArgs.swipeBackEnabled
        )
    )
    return fragment.withOpenArgs(openArgs)
}
