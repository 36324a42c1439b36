package ru.gardetra.sbis.main_screen_decl.main_page

import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter

/**
 * Параметры инициализации экрана дашборда.
 *
 * @param topNavigationConfig конфигурация верхней строки навигации, которая должна быть сконфигурирована
 * при построении экрана дашборда.
 *
 * @param initialFilter параметры фильтра виджетов, при котором дашборд должен начать работу. Если значение не указано,
 * при построении главного экрана будет использовано поведение по умолчанию.
 */
class DashboardPageParams(
    val topNavigationConfig: MainPageTopNavigationConfig,
    val initialFilter: WidgetFilter? = null
)
