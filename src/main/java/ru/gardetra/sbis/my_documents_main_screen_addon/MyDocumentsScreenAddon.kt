/*
 * Supplies the main-screen addon for the Documents section. setup adds the navigation item and
 * registers the addon as a navigation-type resolver, and reset undoes both. Neither runs when the
 * current account is missing or has isPhysic set, because that flag is read once at construction.
 * When the item is selected, createScreen asks the host-fragments provider for the registry host
 * fragment. Switching to another item clears the activity back stack before the base deselect
 * runs. Navigation requests of type MY_DOCS resolve to this addon's item.
 */
package ru.gardetra.sbis.my_documents_main_screen_addon

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.personal_documents_common.MyDocsHostFragmentsProvider
import ru.gardetra.sbis.personal_documents_common.utils.ScreenAddonUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Класс аддона для раздела "Документы".
 *
 */
internal class MyDocumentsScreenAddon(
    loginInterface: LoginInterface,
    private val moduleContract: MyDocsHostFragmentsProvider,
    private val navItem: NavigationItem = createDefaultDocumentsNavigationItem()
) : SimplifiedContentController(), NavigationEventHandleMainScreenExtension.NavTypeIntentResolver, MainScreenAddon {

    companion object {

        /**
         * Идентификатор навигационного пункта.
         */
        const val MY_DOCUMENTS_PERSISTENT_IDENTIFIER = "MY_DOCUMENTS"

        /**
         * Pairs full and reduced labels with outline and filled icons, and uses
         * MY_DOCUMENTS_PERSISTENT_IDENTIFIER as the stable key that isMyDocsItem compares.
         */
        fun createDefaultDocumentsNavigationItem(): DefaultNavigationItem = DefaultNavigationItem(
            NavigationItemLabel(R.string.common_navigation_menu_item_my_docs, R.string.common_navigation_menu_item_my_docs_reduced),
            NavigationItemIcon(SbisNavigationIcons.Icon.documents, SbisNavigationIcons.Icon.documentsFill),
            NavxId.MY_DOCUMENTS,
            MY_DOCUMENTS_PERSISTENT_IDENTIFIER,
        )
    }

    /**
     * The value is fixed at construction: no account gives false, an account with isPhysic true
     * gives false, and isPhysic false gives true. A later account change does not update it.
     */
    private val isMyDocsEnabled = loginInterface.currentAccount?.isPhysic?.not() ?: false

    private val isDisabled: Boolean get() = !isMyDocsEnabled
    /**
     * The items are matched by persistent identifier rather than by reference, so any item
     * carrying "MY_DOCUMENTS" counts as this section.
     */
    private fun isMyDocsItem(item: NavigationItem): Boolean {
        return item.persistentUniqueIdentifier == navItem.persistentUniqueIdentifier
    }

    override fun createScreen(selectionInfo: ContentController.SelectionInfo, mainScreen: MainScreen): ContentInfo {
        // Each call asks the provider for a fresh registry host fragment to serve as the section's
        // content.
        return ContentInfo(moduleContract.createMyDocumentsRegistryHostFragment())
    }

    override fun deselect(selectionInfo: ContentController.SelectionInfo, mainScreen: MainScreen, contentContainer: ContentContainer, fragmentTransaction: FragmentTransaction) {
        //При переходе на другой пункт навигации очищаем backStack активности
        if (isMyDocsItem(selectionInfo.newSelectedItem)) {
            // When the new selection is this same item, the method returns early, so the back
            // stack is kept and the base deselect is skipped.
            return
        }
        (mainScreen.host.context as? AppCompatActivity)?.let { with(ScreenAddonUtils) { it.popAllBackStack() } }
        super.deselect(selectionInfo, mainScreen, contentContainer, fragmentTransaction)
    }

    // region NavigationEventHandleMainScreenExtension.NavTypeIntentResolver
    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem {
        // The same item is returned for every navigation type; recognizeNavType decides which
        // types reach this method.
        return navItem
    }

    override fun getAssociatedItemIdForNav(type: MenuNavigationItemType): NavxIdDecl =
        super<NavigationEventHandleMainScreenExtension.NavTypeIntentResolver>.getAssociatedItemIdForNav(type)

    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean {
        return menuNavigationItemType == MenuNavigationItemType.MY_DOCS
    }
    // endregion

    // region MainScreenAddon
    override fun setup(mainScreen: ConfigurableMainScreen) {
        // This check mirrors the one in reset, so a disabled addon neither adds nor removes
        // anything.
        if (isDisabled) return
        mainScreen.addItem(navItem, this)
        // requireNotNull throws IllegalArgumentException if the main screen has no navigation
        // event handle extension.
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(
            this
        )
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        // isDisabled cannot change after construction, so reset takes the same branch that setup
        // took.
        if (isDisabled) return
        mainScreen.removeItem(navItem)
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(
            this
        )
    }
    // endregion

    override fun onSelectionChanged(navigationItem: NavigationItem, isSelected: Boolean, mainScreen: MainScreen, contentContainer: ContentContainer) {
        // The plus icon is set while this section is selected. Passing null on leaving the section
        // hands the button back its default icon.
        contentContainer.bottomBarProvider.setNavigationFabFontIcon(
            if (isSelected) SabyIcon.Icon.roundPlus else null
        )
    }
}
