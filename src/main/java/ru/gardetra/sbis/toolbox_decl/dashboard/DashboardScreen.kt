package ru.gardetra.sbis.toolbox_decl.dashboard

/**
 * Экран дашборда, в который добавляются компоненты.
 */
interface DashboardScreen {

    /** Установить верхнюю панель навигации, созданную [factory]. */
    fun topNavigation(factory: DashboardViewFactory)
}
