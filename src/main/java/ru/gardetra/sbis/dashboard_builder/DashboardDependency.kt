package ru.gardetra.sbis.dashboard_builder

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider

/**
 * Зависимости построителя дашбордов.
 */
interface DashboardDependency {

    /**
     * Помощник прокрутки, null - если его нет в приложении.
     */
    val scrollHelper: ScrollHelper?

    /**
     * Поставщик заголовков элементов навигации, из которого берётся заголовок дашборда.
     */
    val navigationTitleProvider: NavigationItemTitleProvider
}
