/*
 * Turns NavigationServiceItem entries into menu records that open a dashboard, each pairing a
 * navigation item with the controller that shows its content. getDashboardMenuItemRecord drives
 * the flow: it picks a controller, builds the label, icon and counter from the item and the
 * controller's configuration, and takes visibility from that configuration. The controller map is
 * shared mutable state, so a controller registered later only affects records built after it.
 * Building a record also writes the new navigation item back into the controller's configuration.
 */
package ru.gardetra.sbis.main_screen.widget.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.Lazy

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.navigation.util.IconsControllerIdParcer
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.ServiceCounter
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewLogoItemContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.main_screen.main_page.MainPageAddon
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.DashboardConfiguration
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

import timber.log.Timber

/**
 * Returned by getIcon only in debug builds, when the item's icon text maps to no icon resource.
 */
private val STUB_ICON = NavigationItemIcon(
    icon = SbisNavigationIcons.Icon.transport
)

/**
 * Фабрика для создания записей меню, ведущих на дашборд.
 *
 * @property mainScreen экран главной
 * @property mainPageAddon контроллер главной
 * @param dashboardControllers список контроллеров дашбордов
 */
internal class DashboardMenuItemRecordFactory(
    private val mainScreen: Lazy<ConfigurableMainScreen>,
    private val mainPageAddon: MainPageAddon,
    dashboardControllers: List<DashboardContentController>,
) {

    // Keyed by navxId. If two controllers share a navxId, associateBy keeps the later one in the
    // list. The map is mutable so that registerDashboardContentController can add or replace
    // entries.
    private val dashboardConfigProviderById = dashboardControllers.associateBy { it.navxId }
        .toMutableMap()

    /**
     * Найти подходящий контроллер дашборда.
     *
     * Приоритет следующий:
     * * контроллер дашборда, переданный в конструктор или зарегистрированный через [registerDashboardContentController]
     * * контроллер главной - если [NavigationServiceItem.isMainPage]
     * * [DefaultDashboardContentController] в остальных случаях
     */
    private fun getDashboardContentController(serviceItem: NavigationServiceItem): DashboardContentController {
        // The main page addon's pageId is updated for every main-page item, even when a registered
        // controller is chosen below, so the addon keeps the pageId of the last main-page item
        // processed.
        if (serviceItem.isMainPage) {
            mainPageAddon.pageId = serviceItem.pageId
        }
        val dashboardConfig = dashboardConfigProviderById[serviceItem.navxId]
        return when {
            dashboardConfig != null -> dashboardConfig
            // A default controller is created anew on each call, so items without a registered
            // controller never share one.
            serviceItem.isMainPage -> mainPageAddon
            else -> DefaultDashboardContentController(serviceItem.navxId, serviceItem.pageId)
        }
    }

    /** Найти иконку для пункта меню по [serviceItem]. */
    private fun getIcon(serviceItem: NavigationServiceItem): NavigationItemIcon? {
        val controllerNavIcon = IconsControllerIdParcer.mapTextToIconRes(serviceItem.icon)
        // When there is no selected variant, the default icon is used for both states.
        val icon = controllerNavIcon.default
        return if (icon != null) {
            NavigationItemIcon(
                icon,
                controllerNavIcon.selected ?: icon
            )
        } else {
            Timber.w("Cannot determine icon for item with id ${serviceItem.itemId}")
            // In release builds null is returned and the item has no icon, while debug builds show
            // STUB_ICON in its place.
            if (AppConfig.isDebug()) {
                STUB_ICON
            } else {
                null
            }
        }
    }

    /** Найти контент для пункта меню по [serviceItem]. */
    private fun getItemContent(serviceItem: NavigationServiceItem): NavViewLogoItemContent? =
        if (serviceItem.isMainPage) {
            // Only main-page items get logo content, built from their navxId.
            NavViewLogoItemContent(serviceItem.navxId)
        } else {
            null
        }

    /** [LiveData], сообщающая, надо ли показать пункт в меню. */
    private fun getVisibilitySource(source: DashboardContentController?): LiveData<Boolean> {
        return if (source != null) {
            // mainScreen is a dagger Lazy, so the main screen is first obtained here, when a
            // visibility source is needed.
            source.dashboardConfig.visibilitySourceProvider(mainScreen.get())
        } else {
            MutableLiveData(true)
        }
    }

    /**
     * Создать [DefaultNavigationItem] по [NavigationServiceItem].
     *
     * @param serviceItem - запись-источник
     * */
    private fun makeNavigationItem(
        serviceItem: NavigationServiceItem,
        dashboardConfiguration: DashboardConfiguration
    ): DefaultNavigationItem {
        // Missing titles become empty strings rather than null.
        val itemLabel = NavigationItemLabel(
            PlatformSbisString.Value(serviceItem.title ?: ""),
            PlatformSbisString.Value(serviceItem.shortTitle ?: "")
        )

        // For example, a configuration with a null navigationCounterId and an item with itemId
        // "tasks" gives a counter keyed "tasks". A non-null navigationCounterId takes its place.
        val counterId = dashboardConfiguration.navigationCounterId ?: serviceItem.itemId
        // The numeric id comes from itemId.hashCode(), so the same itemId always yields the same
        // id.
        return DefaultNavigationItem(
            itemLabel,
            getIcon(serviceItem),
            serviceItem.itemId,
            serviceItem.itemId.hashCode(),
            serviceItem.navxId,
            serviceCounter = ServiceCounter(counterId)
        )
    }

    /**
     * Создать запись пункта меню, ведущего на дашборд, или null, если у [serviceItem] нет frameId.
     * @param serviceItem - запись пункта меню для создания
     */
    fun getDashboardMenuItemRecord(serviceItem: NavigationServiceItem): MenuItemRecord? {
        // Items without page data or frameId are skipped before any side effect, so the main page
        // addon's pageId and controller configurations stay unchanged.
        if (serviceItem.pageData?.frameId == null) {
            return null
        }
        // The controller is chosen first because its configuration supplies the counter id and the
        // visibility source for the steps below.
        val contentController = getDashboardContentController(serviceItem)
        val navigationItem = makeNavigationItem(serviceItem, contentController.dashboardConfig)
        val visibitySource = getVisibilitySource(contentController)
        val itemContent = getItemContent(serviceItem)
        val configuration = ConfigurableMainScreen.MenuItemConfiguration(
            visibilitySource = visibitySource,
            content = itemContent
        )
        val menuItemRecord = MenuItemRecord(
            navigationItem, configuration, contentController
        )
        // связываем конфигурацию дашборда с созданным пунктом меню
        contentController.dashboardConfig.menuItem = navigationItem
        // If one registered controller serves several items, each call overwrites menuItem, so the
        // configuration refers to the last item built.
        return menuItemRecord
    }

    /**
     * Зарегистрировать контроллер дашборда.
     * @param navxId - NavxId для пункта меню.
     * @param controller - контроллер дашборда
     */
    @Deprecated("Нужно поставлять через плагинную систему")
    fun registerDashboardContentController(
        navxId: NavxIdDecl,
        controller: DashboardContentController,
    ) {
        // Replaces any controller already stored for navxId, including one passed to the
        // constructor. Records built earlier keep their old controller.
        dashboardConfigProviderById[navxId] = controller
    }
}
