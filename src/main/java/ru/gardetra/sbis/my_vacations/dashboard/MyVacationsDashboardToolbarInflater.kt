/*
 * Builds the top navigation bar for a dashboard screen. It is parcelable and has no fields, so
 * nothing needs saving.
 */
package ru.gardetra.sbis.my_vacations.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreen
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardViewComponentInflater

@Parcelize
internal class MyVacationsDashboardToolbarInflater : DashboardViewComponentInflater, Parcelable {

    /**
     * Asks the locator's title provider for this request's title flow and gives it, with the host,
     * to the view factory.
     */
    override fun inflate(
        screen: DashboardScreen,
        host: DashboardHost,
        screenRequest: DashboardRequest,
        locator: DashboardService
    ) = screen.topNavigation(TopNavigationViewFactory(host, locator.titleProvider.provide(screenRequest)))

}
