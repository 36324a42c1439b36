package ru.gardetra.sbis.design.design_menu.model

/**
 * Режим ширины пункта меню.
 */
enum class MenuItemWidthMode {

    /** Ширина по содержимому меню. */
    Default,

    /** Не шире заголовка или комментария пункта. */
    AtMostCommentOrTitle
}
