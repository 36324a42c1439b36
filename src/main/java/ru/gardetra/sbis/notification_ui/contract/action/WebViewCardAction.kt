/*
 * Opens a notification's web page: the delegate receives openArgs plus a lambda that builds the
 * web-view fragment when called.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel

/** Действие, запускающее webViewer  **/
object WebViewCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {
    override fun invoke(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) {
        delegate.showFragment(openArgs = openArgs) {
            // Yields null when the notification's web URL is null or empty.
            getWebViewFragment(notification, openArgs)
        }
    }
}
