package ru.gardetra.sbis.main_screen.widget.data.menu

import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Запись пункта меню главного экрана.
 *
 * @property item пункт навигации.
 * @property configuration конфигурация пункта меню.
 * @property addon дополнение, отображающее контент пункта, null - пункт без контента.
 */
class MenuItemRecord(
    val item: NavigationItem,
    val configuration: ConfigurableMainScreen.MenuItemConfiguration,
    val addon: MainScreenAddon?
) {

    /** Навигационный идентификатор пункта. */
    val navxIdentifier: NavxIdDecl
        get() = item.navxId

    /** Постоянный уникальный идентификатор пункта. */
    val persistentUniqueIdentifier: String
        get() = item.persistentUniqueIdentifier

    /** Пункт есть в боковом меню. */
    val isInstalledInSideMenu: Boolean
        get() = configuration.menuInstallationOptions.isInstalledInSideMenu

    /** Пункт есть в нижнем меню. */
    val isInstalledInBottomMenu: Boolean
        get() = configuration.menuInstallationOptions.isInstalledInBottomMenu

    /** Подпись пункта, полученная от сервиса навигации, null - своя подпись пункта. */
    var serviceLabel: NavigationItemLabel? = null

    /** Иконка пункта, полученная от сервиса навигации, null - своя иконка пункта. */
    var serviceIcon: ControllerNavIcon? = null
}
