/*
 * Connects one disk section to the configurable main screen. setup adds navItem to the menu with
 * this object as its content controller and registers it as a nav-type resolver. reset removes the
 * item and unregisters the resolver. The first content comes from createScreen. Later entry points
 * go through update, which swaps the fragment unless the entry was a menu click or onBeforeUpdate
 * handled it. Fragments come from fragmentFactory using the DiskArgs the subclass supplies;
 * subclasses also provide navItem.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.widget.NavItemWidget
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Базовая абстракция для окон с секциями диска.
 *
 * @param installationStrategy - стратегия кеширования экрана: [NonCacheFragmentInstallationStrategy], [VisibilityFragmentInstallationStrategy]
 */
abstract class DiskBaseScreenAddon(
    installationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy(),
    private val fragmentFactory: (DiskArgs) -> Fragment = DiskPlugin::createDiskFragment
) : SimplifiedContentController(installationStrategy),
    DiskScreenAddon,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver {

    /**
     * Создание аргументов запуска диска
     * @param entryPoint точка запуска экрана
     */
    abstract fun createDiskArgs(entryPoint: EntryPoint): DiskArgs

    /**
     * Создание виджета меню навигации.
     */
    open fun createEmbedWidget(mainScreen: ConfigurableMainScreen): NavItemWidget? {
        // The default null means setup adds the menu item without an embedded widget.
        return null
    }

    /**
     * Выполняется перед обновлением контента для определения необходимости перезапуска
     * @return true - обновление уже выполнено, контент не перезапускать, false - перезапустить контент
     */
    open fun onBeforeUpdate(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ): Boolean = false

    /**
     * Builds a new fragment on every call. The tag is always navItem's persistent unique
     * identifier, so createScreen and update both put the content under the same tag.
     */
    private fun createContentInfoBy(entryPoint: EntryPoint): ContentInfo {
        return ContentInfo(
            fragment = fragmentFactory(createDiskArgs(entryPoint)),
            tag = navItem.persistentUniqueIdentifier
        )
    }

    override fun createScreen(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo {
        return createContentInfoBy(selectionInfo.entryPoint)
    }

    override fun BottomBarProviderExt.configureActionButtons(mainScreen: MainScreen) {
        // Always passes isSelected = true, whatever the state of mainScreen.
        resetActionButtonsVisibility(isSelected = true)
    }

    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem {
        // Ignores the type argument. Whatever type is passed, the answer is this addon's navItem.
        return navItem
    }

    override fun onSelectionChanged(
        navigationItem: NavigationItem,
        isSelected: Boolean,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // The plus icon is set while this item is selected. Passing null when selection moves away
        // hands the button back its default icon.
        contentContainer.bottomBarProvider.setNavigationFabFontIcon(if (isSelected) SabyIcon.Icon.roundPlus else null)
    }

    /**
     * The resolver registered in setup claims only the DISK navigation type.
     */
    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType) =
        menuNavigationItemType == MenuNavigationItemType.DISK

    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(navItem)
        // Reverses setup on the same instance. requireNotNull throws if the main screen has no
        // navigation event extension, and by then the menu item has already been removed.
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
    }

    override fun setup(mainScreen: ConfigurableMainScreen) {
        // createEmbedWidget is called only here, once per setup.
        mainScreen.addItem(
            item = navItem,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                embeddedWidget = createEmbedWidget(mainScreen)
            ),
            contentController = this
        )

        // Runs after addItem. If the extension is missing, requireNotNull throws, but the menu
        // item has already been added.
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // A menu click keeps the fragment already shown instead of rebuilding it.
        if (entryPoint is ContentController.MenuClick) return
        // A subclass that returns true has handled the update itself, and the container is left
        // untouched.
        if (onBeforeUpdate(navigationItem, entryPoint, mainScreen, contentContainer)) return

        // Replaces whatever is in the container with a new fragment built for this entry point.
        // commit() runs asynchronously and throws IllegalStateException if called after the host
        // has saved its state.
        createContentInfoBy(entryPoint).also {
            contentContainer.fragmentManager
                .beginTransaction()
                .replace(
                    contentContainer.containerId,
                    it.fragment,
                    it.tag
                )
                .commit()
        }
    }
}
