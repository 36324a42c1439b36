package ru.gardetra.sbis.main_screen.widget.domain

import dagger.Lazy
import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.util.IconsControllerIdParcer
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.main_screen.widget.dashboard.DashboardMenuItemRecordFactory
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.domain.contract.MenuBuilder
import ru.gardetra.sbis.main_screen.widget.util.logMainScreen
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.ContentDataSource
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationItemFactory
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

internal class MenuBuilderImpl(
    private val dashboardMenuItemRecordFactory: DashboardMenuItemRecordFactory,
    private val mainScreenComponent: Lazy<ConfigurableMainScreen>
) : MenuBuilder {

    /**
     * Both caches outlive a single buildMenu call and are never cleared here. A navigation id seen
     * again gets the same record instance, including the service label and icon set on an earlier
     * build.
     */
    private val cachedFactoryItems = mutableMapOf<NavxIdDecl, MenuItemRecord>()
    private val cachedDashboardItems = mutableMapOf<NavxIdDecl, MenuItemRecord>()

    /**
     * Create a [MenuItemRecord] with  specific display configuration and extended representation data declared via [NavigationItemFactory].
     */
    private fun createItemRecord(
            serviceItem: NavigationServiceItem,
            factory: NavigationItemFactory,
            addon: MainScreenAddon
    ): MenuItemRecord {
        return MenuItemRecord(
                item = factory.createItem(getLabel(serviceItem)),
                configuration = factory.getItemConfiguration(mainScreenComponent.get()),
                addon = addon
        )
    }

    /**
     * Get the [ControllerNavIcon] object according to the appropriate [NavigationServiceItem] name.
     */
    private fun getIcon(item: NavigationServiceItem): ControllerNavIcon {
        // An unknown icon name is only logged. The mapped icon is still returned and used.
        return IconsControllerIdParcer.mapTextToIconRes(item.icon)
                .also { if (it.default == null) Timber.w("Cannot get icon string by name ${item.icon} for item ${item.navxId}") }
    }

    /**
     * Get the item title.
     */
    private fun getLabel(serviceItem: NavigationServiceItem) =
        NavigationItemLabel(
            PlatformSbisString.Value(serviceItem.title ?: ""),
            PlatformSbisString.Value(serviceItem.shortTitle ?: "")
        )

    /**
     * A null result is not stored, so the factory is called again on the next lookup for that id.
     */
    private fun MutableMap<NavxIdDecl, MenuItemRecord>.getOrPutNullable(
            id: NavxIdDecl,
            factory: () -> MenuItemRecord?
    ): MenuItemRecord? {
        val existingValue = get(id)
        if (existingValue == null) {
            return factory()?.also { record -> put(id, record) }
        } else return existingValue
    }

    /**
     * Mutates the record in place and returns it. On cached records, these values persist into
     * later builds.
     */
    private fun MenuItemRecord.withServiceIconAndLabel(serviceItem: NavigationServiceItem): MenuItemRecord {
        serviceLabel = getLabel(serviceItem)
        serviceIcon = getIcon(serviceItem)
        return this
    }

    /** Build a navigation panel menu from the initial set of menu items and the list of items received from the navigation service. */
    override fun buildMenu(defaultItems: List<MenuItemRecord>, navigation: NavigationData): List<MenuItemRecord> {
        val serviceItems = navigation.availableTopLevelItems

        val factoriesById = mutableMapOf<NavxIdDecl, NavigationItemFactory>()
        val addonsById = mutableMapOf<NavxIdDecl, MainScreenAddon>()
        // If two addons declare a factory with the same id, the later one in defaultItems wins.
        defaultItems.forEach { item ->
            item.addon?.apply {
                getNavigationItemFactories().forEach {
                    factoriesById[it.id] = it
                    addonsById[it.id] = this
                }
            }
        }

        val resultMenuItems = mutableListOf<MenuItemRecord>()

        /* Preliminarily move all items from the default set to the temporary map for further processing. */
        val allAvailableItemRecordsMap = mutableMapOf<NavxIdDecl, MenuItemRecord>()
        // Keys are navxIdentifier. Duplicate default ids collapse to the last record.
        defaultItems.forEach { itemRecord ->
            allAvailableItemRecordsMap[itemRecord.navxIdentifier] = itemRecord
        }

        serviceItems.forEach { serviceItem ->
            val matchingItem =
                /* Check if there is a match with an item from the default set */
                allAvailableItemRecordsMap.remove(serviceItem.navxId) ?:
                    /* Check the cached items created by the addon item factories, then the cached dashboard items. */
                    cachedFactoryItems.getOrPutNullable(serviceItem.navxId) {
                        // requireNotNull cannot fail here, because factoriesById and addonsById
                        // are filled with the same ids.
                        factoriesById[serviceItem.navxId]?.let { createItemRecord(serviceItem, it, requireNotNull(addonsById[serviceItem.navxId])) }
                    } ?: cachedDashboardItems.getOrPutNullable(serviceItem.navxId) {
                        dashboardMenuItemRecordFactory.getDashboardMenuItemRecord(serviceItem)
                    }

            // Service items with no default, factory or dashboard record are dropped.
            if (matchingItem != null) {
                val itemConfiguration = matchingItem.configuration
                val contentDataSource = itemConfiguration.contentDataSource
                when (contentDataSource) {
                    ContentDataSource.Local -> {}
                    // Cloud items show the service's title and icon. Local items keep their own.
                    ContentDataSource.Cloud -> {
                        matchingItem.withServiceIconAndLabel(serviceItem)
                    }
                }
                /* Add the matching item to the result. */
                resultMenuItems.add(matchingItem)
            }
        }

        /* Processing the remaining default items that the navigation service did not return. */
        for (itemRecord in allAvailableItemRecordsMap.values) {
            /* We keep all items with the forceEnabled parameter, and if the left panel is not empty,
            then we exclude items that are not available for a specific user. */
            if (!itemRecord.navxIdentifier.forceEnabled && !navigation.isEmpty) continue else {
                // Example: defaults A (forceEnabled), B, C, and the service returns only C, giving
                // [C, A]. When navigation.isEmpty, every leftover default is kept.
                resultMenuItems.add(itemRecord)
            }
        }

        logMainScreen().d("Built menu $resultMenuItems")

        return resultMenuItems
    }
}

/** Stub navigation icon. */
private val STUB_ICON = ControllerNavIcon.from(SbisNavigationIcons.Icon.transport)
