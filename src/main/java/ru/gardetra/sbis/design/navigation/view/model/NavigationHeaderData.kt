package ru.gardetra.sbis.design.navigation.view.model

/**
 * Данные шапки меню навигации.
 */
open class NavigationHeaderData {

    /**
     * Шапка с логотипом приложения.
     */
    class LogoData : NavigationHeaderData()
}
