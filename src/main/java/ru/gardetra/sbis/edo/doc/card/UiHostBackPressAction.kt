/*
 * Triggers back handling through the UI host's back press dispatcher.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

internal suspend fun uiHostBackPressAction(uiHost: UIHost) {
    uiHost.onBackPressedDispatcher.onBackPressed()
}
