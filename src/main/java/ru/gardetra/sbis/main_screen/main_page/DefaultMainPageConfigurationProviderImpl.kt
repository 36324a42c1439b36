/*
 * Default provider for the configurable main page. Every property read or call creates a new
 * behavior, menu item factory or top navigation config, so callers never share an instance.
 */
package ru.gardetra.sbis.main_screen.main_page

import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageTopNavigationConfigDelegate

/**
 * Стандартная реализация провайдера настраиваемой главной страницы
 */
internal class DefaultMainPageConfigurationProviderImpl : DefaultMainPageConfigurationProvider {

    override val defaultBehavior: MainPageBehavior
        get() = DefaultMainPageBehavior()
    override val defaultMenuItemFactory: DefaultMainPageHeaderMenuItemFactory
        get() = DefaultMainPageHeaderMenuItemFactory()

    /**
     * The delegate, including null, is passed unchanged into the new config.
     */
    override fun getDefaultTopNavigationConfig(delegate: MainPageTopNavigationConfigDelegate?): DefaultMainPageTopNavigationConfig {
        return DefaultMainPageTopNavigationConfig(delegate)
    }
}
