package ru.gardetra.sbis.main_screen_decl.main_page

import android.os.Parcelable

import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService

/**
 * Подробные настройки отдельных элементов верхней строки навигации главной страницы
 */
interface MainPageTopNavigationConfigDelegate : Parcelable {
    /**
     * Возвращает настройки иконки
     */
    fun getLogoIcon(host: DashboardHost): SbisLogoIcon? = null

    /**
     * Возвращает настройки заголовка логотипа
     */
    fun getLogoTitle(host: DashboardHost): SbisLogoTitle? = null

    /**
     * Возвращает список провайдеров пунктов меню хидера
     */
    fun getCustomTopNavigationMenuItems(
        host: DashboardHost,
        service: DashboardService
    ): List<TopNavigationMenuItem> = emptyList()
}
