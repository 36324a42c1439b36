/*
 * Connects the main page to the main screen as a dashboard addon. At construction it asks the
 * behavior for page params and builds a fixed dashboard configuration from them: the MAIN_PAGE
 * navx id, a custom top navigation inflater and an initial filter. setup and reset register and
 * unregister the addon as a navigation type resolver and forward to the behavior. createScreen and
 * update hand the created or updated content to the behavior. The navigation event extension must
 * be present on the main screen, or setup and reset throw.
 */
package ru.gardetra.sbis.main_screen.main_page

import kotlin.ReplaceWith
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.BaseDashboardScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.DashboardConfiguration
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.main_page.DashboardPageParams
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTopNavigationOptions
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter

/**
 * Дополнение, добавляющее поддержку главной страницы из нового основного экрана.
 */
internal class MainPageAddon(
    private val mainPageBehavior: MainPageBehavior
) : BaseDashboardScreenAddon(), NavigationEventHandleMainScreenExtension.NavTypeIntentResolver {

    /**
     * Null until setDashboardRequestPageId is called.
     */
    override var pageId: String? = null

    /**
     * Called once per instance. It must stay above dashboardConfig, because property initializers
     * run in order and dashboardConfig reads pageParams.
     */
    private val pageParams: DashboardPageParams = mainPageBehavior.createPageParams()

    /**
     * A null initial filter from the page params becomes WidgetFilter.empty().
     */
    override val dashboardConfig: DashboardConfiguration = DashboardConfiguration(
        navxId = NavxId.MAIN_PAGE,
        visibilitySourceProvider = mainPageBehavior.visibilitySourceProvider,
        screenOptions = DashboardScreenOptions(
            topNavigationOptions = DashboardTopNavigationOptions.Custom(
                MainPageTopNavigationInflater(pageParams.topNavigationConfig)
            )
        ),
        initialFilter = pageParams.initialFilter ?: WidgetFilter.empty()
    )

    /**
     * Recomputed on each access. It falls back to a new DefaultNavigationItem for MAIN_PAGE when
     * the configuration has no menu item.
     */
    private val navigationItem: NavigationItem
        get() = dashboardConfig.menuItem ?: DefaultNavigationItem(
            navxId = NavxId.MAIN_PAGE
        )

    // region NavigationEventHandleMainScreenExtension
    override fun getAssociatedItemIdForNav(
        menuNavigationItemType: MenuNavigationItemType
    ): NavxId = NavxId.MAIN_PAGE

    @Deprecated(
        message = "Не нужно поставлять item",
        replaceWith = ReplaceWith("getAssociatedMenuItemForNav(menuNavigationItemType)")
    )
    /**
     * Only defers to the base implementation.
     */
    override fun getAssociatedMenuItemForNav(
        menuNavigationItemType: MenuNavigationItemType
    ): NavigationItem {
        return super.getAssociatedMenuItemForNav(menuNavigationItemType)
    }

    // endregion

    override fun createScreen(selectionInfo: ContentController.SelectionInfo, mainScreen: MainScreen): SimplifiedContentController.ContentInfo {
        // The behavior sees content that the base class has already built, and this method returns
        // that same object unchanged.
        val contentInfo = super.createScreen(selectionInfo, mainScreen)
        mainPageBehavior.onContentCreated(selectionInfo, mainScreen, contentInfo)
        return contentInfo
    }

    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean {
        // MAIN_PAGE is always recognized. Any other type is recognized only if the behavior
        // reports support for it.
        return menuNavigationItemType == MenuNavigationItemType.MAIN_PAGE ||
            mainPageBehavior.supportsNavigationItemType(menuNavigationItemType)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        super.reset(mainScreen)
        // Reverses setup: the base reset runs first, then the resolver is removed, then the
        // behavior is reset. requireNotNull throws IllegalArgumentException when the extension is
        // missing.
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
        mainPageBehavior.reset(mainScreen)
    }

    /**
     * Установить ID страницы главной страницы на Дашборде.
     */
    fun setDashboardRequestPageId(pageId: String) {
        // Overwrites any earlier value, and a later call replaces this one.
        this.pageId = pageId
    }

    override fun setup(mainScreen: ConfigurableMainScreen) {
        super.setup(mainScreen)
        // The addon registers itself only after the base setup has finished. requireNotNull throws
        // IllegalArgumentException when the extension is absent.
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
        // The navigation item is resolved from dashboardConfig at this moment, using the default
        // item if the configuration has no menu item.
        mainPageBehavior.setup(mainScreen, navigationItem)
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // The base update is not called, so the behavior alone handles the refresh.
        mainPageBehavior.onContentUpdated(navigationItem, entryPoint, mainScreen, contentContainer)
    }
}
