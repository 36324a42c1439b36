/*
 * Builds the motivation dashboard as main-screen content. On each createScreen call it fetches the
 * widgets feature from the plugin's provider, sends a review event, then wraps a new dashboard in
 * ContentInfo.
 */
package ru.gardetra.sbis.motivation_impl_main_screen_addon

import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class MotivationMainScreenEntry(
    override val id: NavxIdDecl
) : MainScreenEntry {

    override fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        selectionPayload: SelectionPayload
    ): SimplifiedContentController.ContentInfo {
        // Read on every call, so the plugin's dependencies must be resolved before any screen is
        // created.
        val feature: MotivationWidgetsFeature = MotivationMainScreenAddonPlugin.motivationWidgetsFeatureProvider.get()
        // The event is sent before the dashboard is built, once per screen creation.
        feature.sendOpenMotivationDashboardReviewEvent()
        // The dashboard uses default options; entryPoint, mainScreen and selectionPayload do not
        // affect the result.
        return SimplifiedContentController.ContentInfo(
            feature.createMotivationDashboard(DashboardScreenOptions())
        )
    }
}
