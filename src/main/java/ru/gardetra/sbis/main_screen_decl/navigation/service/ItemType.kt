package ru.gardetra.sbis.main_screen_decl.navigation.service

/**
 * Тип пункта меню сервиса навигации.
 *
 * Порядок значений совпадает с типом пункта меню контроллера навигации.
 */
enum class ItemType {
    /** Основной пункт меню. */
    MAIN
}
