/*
 * Supplies the default main page behavior, whose page params always carry a new default top
 * navigation config created without a delegate.
 */
package ru.gardetra.sbis.main_screen.main_page

import ru.gardetra.sbis.main_screen_decl.main_page.DashboardPageParams
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior

/**
 * Стандартный класс, описывающий поведение главной страницы
 */
internal class DefaultMainPageBehavior : MainPageBehavior {
    override fun createPageParams(): DashboardPageParams {
        return DashboardPageParams(DefaultMainPageTopNavigationConfig())
    }
}
