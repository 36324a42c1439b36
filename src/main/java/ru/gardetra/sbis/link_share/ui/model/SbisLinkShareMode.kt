package ru.gardetra.sbis.link_share.ui.model

/**
 * Режим отображения компонента "Поделиться ссылкой".
 */
enum class SbisLinkShareMode {
    /** На шторке. */
    ON_MOVABLE_PANEL,

    /** На шторке с кнопкой "назад". */
    ON_MOVABLE_PANEL_WITH_BACK_BUTTON
}
