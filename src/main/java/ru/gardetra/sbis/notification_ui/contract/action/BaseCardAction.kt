/*
 * Supplies the fallback notification action: a stateless singleton function object that shows the
 * generic notification card for any TransferModel.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel

/**
 * Действие при открытии нотификации по умолчанию
 */
internal object BaseCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // The card is built in a lambda handed to the delegate, so the delegate decides whether
        // and when createBaseCardFragment runs.
        delegate.showFragment(openArgs) { createBaseCardFragment(notification, openArgs) }
    }
}
