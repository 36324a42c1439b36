/*
 * Passes each popup notification event to the UI host for display, as a suspending handler with no
 * other work.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.showNotification

private class ShowNotificationHandler(private val uiHost: UIHost) : suspend (ShowPopupNotificationEvent) -> Unit {
    override suspend fun invoke(event: ShowPopupNotificationEvent) {
        uiHost.showNotification(event)
    }
}
