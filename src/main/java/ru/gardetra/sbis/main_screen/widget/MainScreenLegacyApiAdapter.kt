/*
 * Serves the MainScreenLegacyApi contract by forwarding each call to a consolidated-navigation
 * collaborator instead of keeping state itself. Items from both addItem overloads become
 * MenuItemRecord entries in InitialMenuItemsCollector. Dashboard controllers are registered with
 * DashboardMenuItemRecordFactory under their navxId. Selection goes to MainScreenController by
 * navxId. Permission monitoring turns the observer's subscription into LiveData.
 */
package ru.gardetra.sbis.main_screen.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.dashboard.DashboardMenuItemRecordFactory
import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollector
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenLegacyApi
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Адаптер для экземпляра [MainScreenLegacyApi] над работой консолидированной навигации.
 */
internal class MainScreenLegacyApiAdapter(
    override val host: MainScreenHost,
    override val menu: NavigationMenu<*>,
    override val screenEntries: List<MainScreenEntry>,
    override val dashboardScreenProvider: DashboardScreenProvider?,
    private val mainScreenController: MainScreenController,
    private val permissionScopeObserver: PermissionScopeObserver,
    private val dashboardMenuItemRecordFactory: DashboardMenuItemRecordFactory,
    private val initialMenuItemsCollector: InitialMenuItemsCollector
) : MainScreenLegacyApi {

    /**
     * Builds a fresh default MenuItemConfiguration on each call and delegates to the
     * three-argument overload, so both paths end in the collector.
     */
    override fun addItem(item: NavigationItem, contentController: ContentController) =
        addItem(item, ConfigurableMainScreen.MenuItemConfiguration(), contentController)

    /**
     * asLiveData collects the subscription only while the returned LiveData has active observers.
     */
    override fun monitorPermissionScope(
        permissionScope: PermissionScope
    ): LiveData<PermissionLevel> =
        permissionScopeObserver.registerPermissionSubscription(permissionScope).asLiveData()

    /**
     * The controller's own navxId is the key, so the factory can later pair it with the menu item
     * having that id.
     */
    override fun registerDashboardContentController(dashboardContentController: DashboardContentController) {
        dashboardMenuItemRecordFactory.registerDashboardContentController(
            dashboardContentController.navxId, dashboardContentController
        )
    }

    /**
     * The qualified super call runs the interface's default removeItem, since this adapter keeps
     * no item list of its own to remove from.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Удаление не требуется")
    override fun removeItem(item: NavigationItem) = super<MainScreenLegacyApi>.removeItem(item)

    /**
     * Only the item's navxId reaches the controller; the rest of the NavigationItem is not used
     * for selection.
     */
    override fun select(item: NavigationItem) = mainScreenController.select(item.navxId)

    /**
     * Bundles item, configuration and controller into one record and passes it to the collector
     * rather than adding it to a menu directly.
     */
    override fun addItem(
        item: NavigationItem,
        configuration: ConfigurableMainScreen.MenuItemConfiguration,
        contentController: ContentController
    ) = initialMenuItemsCollector.addInitialItem(
        MenuItemRecord(item, configuration, contentController)
    )
}
