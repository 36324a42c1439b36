package ru.gardetra.sbis.main_screen_decl.content

import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest

/**
 * Базовое дополнение главного экрана, показывающее в разделе дашборд по [dashboardConfig].
 *
 * @param pageId идентификатор страницы дашборда, null - дашборд запрашивается по идентификатору вкладки.
 */
abstract class BaseDashboardScreenAddon(
    pageId: String? = null
) : SimplifiedContentController(), DashboardContentController {

    /** Идентификатор страницы дашборда, null - дашборд запрашивается по идентификатору вкладки. */
    open var pageId: String? = pageId

    /**
     * Экран дашборда от поставщика главного экрана: по странице [pageId], если она известна, иначе по вкладке.
     */
    @Suppress("DEPRECATION")
    override fun createScreen(selectionInfo: ContentController.SelectionInfo, mainScreen: MainScreen): ContentInfo {
        val config = dashboardConfig
        val request = pageId?.let { DashboardRequest.PageId(it, filter = config.initialFilter) }
            ?: DashboardRequest.NavxId(config.navxId, filter = config.initialFilter)
        val provider = requireNotNull(mainScreen.dashboardScreenProvider) { "Нет поставщика экранов дашбордов" }
        return ContentInfo(provider.getDashboardScreenFragment(request, config.screenOptions))
    }
}
