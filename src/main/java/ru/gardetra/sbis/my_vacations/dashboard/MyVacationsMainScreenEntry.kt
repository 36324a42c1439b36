/*
 * Opens the My Vacations dashboard as main screen content. createScreen does not use its entry
 * point, main screen or selection payload. It wraps a dashboard fragment for the MY_VACATIONS
 * navigation id in a ContentInfo. The fragment comes from the provider held by
 * MyVacationsMainScreenAddonPlugin, which is fetched with get() on every call.
 */
package ru.gardetra.sbis.my_vacations.dashboard

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.my_vacations.MyVacationsMainScreenAddonPlugin
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions

internal class MyVacationsMainScreenEntry : MainScreenEntry {
    override fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        selectionPayload: SelectionPayload
    ): SimplifiedContentController.ContentInfo {
        // Default DashboardScreenOptions are passed, so no screen option is changed.
        return SimplifiedContentController.ContentInfo(
            fragment = MyVacationsMainScreenAddonPlugin.dashboardScreenProvider.get().getDashboardScreenFragment(
                request = DashboardRequest.NavxId(NavxId.MY_VACATIONS),
                options = DashboardScreenOptions()
            )
        )
    }
}
