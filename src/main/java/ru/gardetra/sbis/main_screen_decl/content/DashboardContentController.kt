/*
 * Declares the controller for the default tab's content, whose navxId by default comes from its
 * dashboardConfig, so an implementation only has to supply the configuration.
 */
package ru.gardetra.sbis.main_screen_decl.content

import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контроллер контента вкладки, выбираемой по умолчанию.
 */
public interface DashboardContentController : ContentController, MainScreenAddon, Feature {

    /**
     * Read on each access of navxId unless an implementation overrides navxId.
     */
    public val dashboardConfig: DashboardConfiguration

    /**
     * Идентификатор из [dashboardConfig].
     */
    public val navxId: NavxIdDecl
        get() = dashboardConfig.navxId
}
