package ru.gardetra.sbis.main_screen_decl.main_page

import android.os.Parcelable

import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService

/**
 * Описывает параметры конфигурации верхней строки навигации главной страницы.
 */
interface MainPageTopNavigationConfig : Parcelable {

    /**
     * Выполнить конфигурацию верхней строки навигации для дашборда.
     */
    fun setupTopNavigation(
        configurator: TopNavigationConfigurator,
        host: DashboardHost,
        service: DashboardService
    )

}
