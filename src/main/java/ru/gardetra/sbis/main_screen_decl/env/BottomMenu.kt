package ru.gardetra.sbis.main_screen_decl.env

import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.util.TabNavViewApi

/**
 * Контракт конфигурации нижнего меню.
 *
 * @property navView вью нижнего меню навигации.
 */
class BottomMenu<out NAV_VIEW>(
    val navView: NAV_VIEW
) where NAV_VIEW : TabNavViewApi, NAV_VIEW : HideableNavigationView
