/*
 * Turns card-screen requests into actions on the router's fragment and the push center: dismissing
 * the system push for a notification, closing the card, running notification fragment actions and
 * showing an error popup. Fragment work goes through the inherited execute, while push
 * cancellation uses only the optional pushCenter.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract

internal class BaseCardRouterImpl(
    private val pushCenter: PushCenter?
) : FragmentRouter(), BaseCardRouter {

    override fun cancelPush(contentUuid: NotificationUUID, eventUuid: NotificationUUID?) {
        pushCenter ?: return
        // An unknown syncType and a type with no notification mapping both end here silently, so
        // no push is cancelled and nothing is reported.
        val type = NotificationSyncType.fromValue(contentUuid.syncType)?.toNotificationType() ?: return
        pushCenter.cancel(
            PushType.fromValue(type),
            PushCancelContract.createNotificationParams(contentUuid.stringUuid, eventUuid?.stringUuid)
        )
    }

    override fun closeScreen() {
        execute { fragment: Fragment ->
            if (!fragment.popBackStackChildFragmentIfNeed()) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun performFragmentAction(fragmentAction: NotificationFragmentAction) {
        execute { fragment -> fragmentAction(fragment, fragment.childFragmentManager) }
    }

    override fun showErrorMessage(message: String) {
        execute { fragment -> popupErrorDelegate(fragment).showLoadingError(message) }
    }
}
