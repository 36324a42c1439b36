/*
 * Opens a motivation card from a notification. The positive or negative flag is derived from
 * syncType. A newsId in the view model selects the news variant; otherwise the card is built from
 * the notification UUID and web URL. The fragment then gets the notification UUID argument and the
 * ignore-outer-events argument.
 */
package ru.gardetra.sbis.notification_ui.contract.action.document

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.util.isPositiveMotivation
import ru.gardetra.sbis.notification_ui.contract.action.getMotivationFragment
import ru.gardetra.sbis.notification_ui.contract.action.getNewsMotivationFragment
import ru.gardetra.sbis.notification_ui.util.withIgnoreOuterEventsArgs
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

// Ключ идентификатора новости в json уведомления.
private const val NEWS_ID_KEY = "newsId"

/**
 * Открытие карточки телеграммы.
 */
internal object MotivationCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        delegate.showFragmentOrDefault(notification, openArgs) { getCardFragment(notification) }
    }

    private fun getCardFragment(notification: TransferModel): Fragment? {
        val isPositive = isPositiveMotivation(notification.syncType)
        // Example: with newsId "42", getNewsMotivationFragment("42", isPositive) is used. If
        // newsId is missing or empty, or the news call returns null, the elvis falls back to
        // getMotivationFragment.
        val fragment = notification.viewModel.getAsStringNonEmpty(NEWS_ID_KEY)?.let { newsId ->
            getNewsMotivationFragment(newsId, isPositive)
        } ?: getMotivationFragment(notification.notificationUUID.uuid, isPositive, notification.webUrl)
        // Both argument helpers run only on a non-null fragment; a null at either step yields
        // null.
        return fragment?.withNotificationUuidArgs(notification.notificationUUID)?.withIgnoreOuterEventsArgs()
    }
}
