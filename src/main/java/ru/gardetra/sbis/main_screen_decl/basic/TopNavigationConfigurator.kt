package ru.gardetra.sbis.main_screen_decl.basic

import android.content.Context
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationApi
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentPlacement
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenEntryPoint

/**
 * Настройка верхней строки навигации главного экрана.
 */
interface TopNavigationConfigurator {

    /**
     * Добавить точку входа [entryPoint] в экран, контент которого даёт [provider] и показывается в [placement].
     */
    fun addScreenEntryPoint(
        entryPoint: ScreenEntryPoint,
        provider: ((Context, BasicMainScreenViewApi) -> BasicContentController)?,
        placement: ContentPlacement?
    )

    /**
     * Установить логотип: иконку [icon] и заголовок [title].
     */
    fun setLogo(icon: SbisLogoIcon?, title: SbisLogoTitle?)

    /**
     * Настроить верхнюю строку навигации напрямую через её API.
     */
    fun applyCustomTopNavigationConfiguration(configure: SbisTopNavigationApi.() -> Unit)
}
