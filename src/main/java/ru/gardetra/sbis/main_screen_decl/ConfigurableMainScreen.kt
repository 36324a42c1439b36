package ru.gardetra.sbis.main_screen_decl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButton
import ru.gardetra.sbis.design.navigation.view.widget.NavItemWidget

/**
 * Главный экран, доступный для настройки дополнениям ([MainScreenAddon.setup], [MainScreenAddon.reset]).
 */
interface ConfigurableMainScreen : MainScreen {

    /**
     * Конфигурация пункта меню.
     *
     * @property menuInstallationOptions в какие меню устанавливается пункт.
     * @property visibilitySource источник видимости пункта.
     * @property counter счётчик пункта, null - без собственного счётчика.
     * @property parent пункт-родитель в боковом меню, null - пункт верхнего уровня.
     * @property alignmentItem пункт, после которого размещается пункт, null - в конце.
     * @property content содержимое пункта в боковом меню.
     * @property iconButton управляющая кнопка пункта в боковом меню.
     * @property embeddedWidget виджет, встраиваемый в меню вместо пункта.
     * @property contentDataSource источник заголовка и иконки пункта.
     */
    class MenuItemConfiguration(
        val menuInstallationOptions: MenuInstallationOptions = MenuInstallationOptions.bothMenu(),
        val visibilitySource: LiveData<Boolean> = MutableLiveData(true),
        val counter: NavigationCounter? = null,
        val parent: NavigationItem? = null,
        val alignmentItem: NavigationItem? = null,
        val content: NavigationItemContent? = null,
        val iconButton: NavigationIconButton? = null,
        val embeddedWidget: NavItemWidget? = null,
        val contentDataSource: ContentDataSource = ContentDataSource.Local
    )

    /**
     * В какие меню устанавливается пункт.
     *
     * @property isInstalledInBottomMenu пункт есть в нижнем меню.
     * @property isInstalledInSideMenu пункт есть в боковом меню.
     */
    class MenuInstallationOptions private constructor(
        val isInstalledInBottomMenu: Boolean,
        val isInstalledInSideMenu: Boolean
    ) {

        companion object {

            /** Пункт в обоих меню. */
            @JvmStatic
            fun bothMenu() = MenuInstallationOptions(isInstalledInBottomMenu = true, isInstalledInSideMenu = true)

            /** Пункт только в нижнем меню. */
            @JvmStatic
            fun bottomMenuOnly() = MenuInstallationOptions(isInstalledInBottomMenu = true, isInstalledInSideMenu = false)

            /** Пункт только в боковом меню. */
            @JvmStatic
            fun sideMenuOnly() = MenuInstallationOptions(isInstalledInBottomMenu = false, isInstalledInSideMenu = true)
        }
    }
}
