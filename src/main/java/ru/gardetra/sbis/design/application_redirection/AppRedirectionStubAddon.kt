/*
 * Adds a navigation item to the main screen that never shows content of its own. Selecting it only
 * records which item was selected before. When selection finishes, it selects that earlier item
 * again and opens the panel that redirects to another app. setup and reset add and remove the same
 * item instance. Going back to the earlier item depends on select having stored it first; if not,
 * only the panel is shown.
 */
package ru.gardetra.sbis.design.application_redirection

import androidx.fragment.app.FragmentTransaction

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem

/**
 * Заглушка пункта навигации: вместо открытия контента возвращает прежний выбор
 * и показывает панель перехода в приложение.
 */
class AppRedirectionStubAddon(
    navxIdentifier: NavxId,
    private val title: PlatformSbisString,
    private val appServiceName: String
) : MainScreenAddon, ContentController {

    /**
     * Written only in select; while it is null, onSelectionFinished leaves the selection where it
     * is and just opens the panel.
     */
    private var oldSelectedItem: NavigationItem? = null

    /**
     * Created once per addon, so reset removes exactly the instance that setup added.
     */
    private val item: NavigationItem = DefaultNavigationItem(navxId = navxIdentifier)

    override fun setup(mainScreen: ConfigurableMainScreen) {
        mainScreen.addItem(item, this)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(item)
    }

    override fun onSelectionFinished(mainScreen: MainScreen) {
        // Возвращаем выделение на ранее выбранный пункт
        oldSelectedItem?.let { mainScreen.select(it) }
        // show does nothing if a panel with its tag already exists, so selecting the item again
        // while the panel is open does not stack a second one.
        SbisApplicationRedirectionPanelManager.show(
            fragmentManager = mainScreen.host.fragmentActivity.supportFragmentManager,
            appId = appServiceName,
            title = title
        )
    }

    override fun select(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        firstTransaction: FragmentTransaction
    ) {
        // Nothing is added to firstTransaction, so the content container keeps whatever it showed
        // before this item was tapped.
        oldSelectedItem = selectionInfo.oldSelectedItem
    }

    /**
     * This and the callbacks below do nothing because the item has no content of its own to pause,
     * restore or update.
     */
    override fun activeTabClicked(navigationItem: NavigationItem, contentContainer: ContentContainer) = Unit

    /**
     * Returns false so the back press is never consumed here and is handled elsewhere.
     */
    override fun backPressed(mainScreen: MainScreen, contentContainer: ContentContainer): Boolean = false

    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) = Unit

    override fun pause(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    override fun reselect(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    override fun restore(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    override fun resume(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit
}
