/*
 * Adds the main page's top navigation to a dashboard screen. Each inflate call creates a new
 * TopNavigationViewFactory from the host, the service and the stored configuration, then passes it
 * to screen.topNavigation. The configuration is the only state kept, and it is written to the
 * parcel.
 */
package ru.gardetra.sbis.main_screen.main_page

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageTopNavigationConfig
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreen
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardViewComponentInflater

@Parcelize
internal class MainPageTopNavigationInflater(
    private val topNavigationConfig: MainPageTopNavigationConfig,
) : DashboardViewComponentInflater {

    override fun inflate(
        screen: DashboardScreen,
        host: DashboardHost,
        request: DashboardRequest,
        service: DashboardService
    ) {
        screen.topNavigation(TopNavigationViewFactory(host, service, topNavigationConfig))
    }
}
