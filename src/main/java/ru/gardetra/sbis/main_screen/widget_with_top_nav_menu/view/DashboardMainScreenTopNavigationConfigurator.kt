/*
 * Lets dashboard code set up a top navigation menu without a full main screen. The public
 * constructor wraps the navigation view and dashboard host in a `VirtualMainScreenView` using the
 * plugin's component, and `configure` forwards each block to that view.
 */
package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.view

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.BasicMainScreenPlugin
import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost

/**
 * Сторонний класс для настройки основного меню
 */
class DashboardMainScreenTopNavigationConfigurator private constructor(private val view: VirtualMainScreenView) {
    /**
     * Настроить основное меню
     */
    fun configure(configure: (TopNavigationConfigurator.() -> Unit)) {
        // The view runs the block and then refreshes the navigation views once.
        view.configureTopNavigation(configure)
    }

    /**
     * @suppress
     * Конструктор
     */
    constructor(
        topNavigationView: SbisTopNavigationView,
        host: DashboardHost
    ) : this(VirtualMainScreenView(topNavigationView, host, BasicMainScreenPlugin.component))
}
