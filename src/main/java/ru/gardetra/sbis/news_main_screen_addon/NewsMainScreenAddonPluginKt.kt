@file:JvmName("NewsMainScreenAddonPluginKt")

package ru.gardetra.sbis.news_main_screen_addon

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon

/**
 * Метод для создания аддона [NewsMainScreenAddon].
 *
 * @param newsNavItem     настраиваемый объект вкладки ленты.
 * @param visibilitySourceProvider Провайдер источника видимости вкладки.
 */
public fun NewsMainScreenAddonPlugin.createAddon(
    newsNavItem: NavigationItem = NewsMainScreenAddon.createDefaultNewsItem(),
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = NewsMainScreenAddon.defaultVisibilitySourceProvider()
): MainScreenAddon = NewsMainScreenAddon(
    newsNavItem,
    visibilitySourceProvider,
    newsListFragmentProvider.get(),
    newsActivityProvider.get()
)
