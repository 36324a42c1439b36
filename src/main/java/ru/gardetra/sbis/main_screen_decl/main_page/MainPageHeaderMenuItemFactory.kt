package ru.gardetra.sbis.main_screen_decl.main_page

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Фабрика элементов верхнего меню экрана дашборда.
 */
interface MainPageHeaderMenuItemFactory {

    /**
     * Создает [TopNavigationMenuItem] для настроек главного экрана.
     *
     * @param loginInterface API для взаимодействия с профилем пользователя.
     *
     * @param settingsFragmentFactory фабрика фрагмента, используемая для открытия настроек главного экрана.
     */
    fun createSettingsItem(
        loginInterface: LoginInterface,
        settingsFragmentFactory: () -> Fragment
    ): TopNavigationMenuItem
}
