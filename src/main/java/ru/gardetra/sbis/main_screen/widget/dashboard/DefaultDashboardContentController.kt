/*
 * Dashboard controller used when no controller matches an item; it passes pageId to
 * BaseDashboardScreenAddon.
 */
package ru.gardetra.sbis.main_screen.widget.dashboard

import ru.gardetra.sbis.main_screen_decl.content.BaseDashboardScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.DashboardConfiguration
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контроллер дашборда по умолчанию.
 */
class DefaultDashboardContentController(
    navxId: NavxIdDecl,
    pageId: String
) : BaseDashboardScreenAddon(pageId) {
    /**
     * Built from navxId alone, so all other settings keep their DashboardConfiguration defaults.
     */
    override val dashboardConfig: DashboardConfiguration =
        DashboardConfiguration(navxId)
}
