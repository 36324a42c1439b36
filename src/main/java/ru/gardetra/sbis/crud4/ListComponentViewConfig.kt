package ru.gardetra.sbis.crud4

/**
 * Настройка View-компонента списка.
 */
interface ListComponentViewConfig {

    /** Не показывать индикатор загрузки по центру списка. */
    var suppressCenterLoadIndicator: Boolean

    /** Не показывать заглушки ошибки и пустого списка. */
    var suppressStubs: Boolean
}
