package ru.gardetra.sbis.client_details.ui.models

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Хранит данные для построения кастомного тулбара.
 */
data class ToolbarData(
    val content: SbisTopNavigationContent,
    val action: ToolbarAction?,
    val hasBackButton: Boolean = true
)
