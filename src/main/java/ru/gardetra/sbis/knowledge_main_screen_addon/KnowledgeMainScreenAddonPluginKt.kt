@file:JvmName("KnowledgeMainScreenAddonPluginKt")

package ru.gardetra.sbis.knowledge_main_screen_addon

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.disk_main_screen_addon.DiskScreenAddon
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy

/**
 * Create a main screen addon which provides the access to knowledges.
 *
 * @param knowledgeVisibilitySourceProvider provides the live data for knowledge menu item visibility.
 * @param knowledgeItem description of the navigation item that is displayed in the main screen menu.
 * @param fragmentInstallationStrategy describe the fragment installation strategy when changing content.
 *
 * @return new KnowledgeMainScreenAddon.
 */
fun KnowledgeMainScreenAddonPlugin.createBaseListAddon(
    knowledgeVisibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        KnowledgePermissionDelegateSourceProvider(knowledgePermissionHandler.get()),
    knowledgeItem: NavigationItem = KnowledgeMainScreenAddon.createDefaultKnowledgeItem(),
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
): DiskScreenAddon = KnowledgeMainScreenAddon(
    knowledgeListProvider = knowledgeListProvider.get(),
    knowledgeVisibilitySourceProvider = knowledgeVisibilitySourceProvider,
    navItem = knowledgeItem,
    fragmentInstallationStrategy = fragmentInstallationStrategy
)

/**
 * Create a main screen addon which provides the access to favorite knowledges.
 *
 * @param favoriteVisibilitySourceProvider provides the live data for knowledge favorite menu item visibility.
 * @param favoriteItem descriptor of the navigation item that is displayed in the main screen menu.
 * @param fragmentInstallationStrategy describe the fragment installation strategy when changing content.
 *
 * @return new KnowledgeMainScreenFavoriteAddon.
 */
fun KnowledgeMainScreenAddonPlugin.createFavoriteAddon(
    favoriteVisibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        KnowledgePermissionDelegateSourceProvider(knowledgePermissionHandler.get()),
    favoriteItem: NavigationItem = KnowledgeMainScreenFavoriteAddon.createDefaultFavoriteItem(),
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
): MainScreenAddon = KnowledgeMainScreenFavoriteAddon(
    knowledgeListProvider = knowledgeListProvider.get(),
    favoriteVisibilitySourceProvider = favoriteVisibilitySourceProvider,
    favoriteItem = favoriteItem,
    fragmentInstallationStrategy = fragmentInstallationStrategy
)
