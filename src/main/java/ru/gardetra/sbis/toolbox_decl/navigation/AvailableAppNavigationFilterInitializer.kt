package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Инициализатор фильтра доступных в приложении пунктов навигации.
 */
abstract class AvailableAppNavigationFilterInitializer {

    /** Устанавливает фильтр навигации. */
    abstract fun init()
}
