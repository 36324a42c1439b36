/*
 * Returns the presenter's resolveIncrementalSyncStatus as a function value bound to that presenter
 * instance.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.platform.sync.generated.AreaStatus

private fun observeAreaSyncStatusResolver(
    presenter: ThemePresenterImpl
): (AreaStatus, Boolean) -> AreaStatus = presenter::resolveIncrementalSyncStatus
