package ru.gardetra.sbis.design.topNavigation.api

/**
 * Настройка уже размещённой в шапке кнопки-иконки [SbisTopNavigationActionItem.IconButton].
 */
interface SbisTopNavigationIconButtonViewConfigurator {

    /** Видна ли кнопка. */
    var visible: Boolean
}
