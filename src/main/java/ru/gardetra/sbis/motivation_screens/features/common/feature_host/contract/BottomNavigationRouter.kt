package ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract

/**
 * Интерфейс управления нижней навигационной панелью
 *
 */
interface BottomNavigationRouter {
    /** Скрыть панель */
    fun hideBottomNavigation()

    /** Показать панель */
    fun showBottomNavigation()
}
