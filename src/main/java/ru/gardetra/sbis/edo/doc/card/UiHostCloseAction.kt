/*
 * Asks the UI host's closer to close that same host.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

internal suspend fun uiHostCloseAction(uiHost: UIHost) {
    uiHost.closer.closeUIHost(uiHost)
}
