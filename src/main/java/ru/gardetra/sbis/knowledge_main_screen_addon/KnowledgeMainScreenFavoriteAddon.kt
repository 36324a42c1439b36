package ru.gardetra.sbis.knowledge_main_screen_addon

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeListProvider
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationPermissionsUtil
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.knowledge_main_screen_addon.R

/**
 * Knowledge base favorites main screen addon with navigation in the main screen menu.
 *
 * @param knowledgeListProvider provider for favorite fragment.
 * @param favoriteVisibilitySourceProvider provides the live data for knowledge favorite menu item visibility.
 * @param favoriteItem descriptor of the navigation item that is displayed in the main screen menu.
 * @param fragmentInstallationStrategy describe the fragment installation strategy when changing content.
 */
class KnowledgeMainScreenFavoriteAddon(
    private val knowledgeListProvider: KnowledgeListProvider,
    private val favoriteVisibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        defaultKnowledgeVisibilitySourceProvider(),
    private val favoriteItem: NavigationItem = createDefaultFavoriteItem(),
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
) : MainScreenAddon, SimplifiedContentController(fragmentInstallationStrategy) {

    /**
     * Visibility LiveData is built anew from the provider on each setup call.
     */
    override fun setup(mainScreen: ConfigurableMainScreen) {
        val config = ConfigurableMainScreen.MenuItemConfiguration(
            visibilitySource = favoriteVisibilitySourceProvider(mainScreen)
        )
        // Registers this addon as the content controller for the item, so selecting it leads to
        // createScreen.
        mainScreen.addItem(favoriteItem, config, this)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        // Undoes setup by removing the same item instance that setup added.
        mainScreen.removeItem(favoriteItem)
    }

    /**
     * The result does not depend on selectionInfo or mainScreen: the content is always the
     * favorite list fragment from the provider.
     */
    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo = ContentInfo(knowledgeListProvider.getKnowledgeBaseListFavoriteFragment())

    /**
     * defaultKnowledgeVisibilitySourceProvider maps the scope through the permission util, while
     * createFavoriteAddon defaults to KnowledgePermissionDelegateSourceProvider, which passes each
     * value through the knowledge handler. Both use KnowledgePermissionScope.
     */
    companion object {

        /**
         * Create default navigation item for favorite addon.
         */
        @JvmStatic
        fun createDefaultFavoriteItem(): DefaultNavigationItem {
            return DefaultNavigationItem(
                label = NavigationItemLabel(R.string.knowledge_main_screen_addon_favorite_navigation_menu_item),
                icon = NavigationItemIcon(SbisNavigationIcons.Icon.heart, SbisNavigationIcons.Icon.heartFill),
                navxId = NavxId.FAVORITES_WIKI,
                itemIdentifier = FAVORITE_ITEM_IDENTIFIER
            )
        }

        /**
         * Visibility of the favorite item based on the knowledge base permission scope.
         */
        @JvmStatic
        fun defaultKnowledgeVisibilitySourceProvider(): (ConfigurableMainScreen) -> LiveData<Boolean> =
            NavigationPermissionsUtil.createPermissionBasedVisibilitySourceProvider(KnowledgePermissionScope)

        // Identifier of the default favorite item, kept const so other code can refer to it
        // without building the item.
        const val FAVORITE_ITEM_IDENTIFIER = "knowledge_favorite"

    }

}
