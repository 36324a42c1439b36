package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Расположение элемента нижней части шапки относительно графического фона.
 */
enum class SbisTopNavigationFooterPlacement {

    /** На графическом фоне шапки. */
    DEFAULT,

    /** Под графическим фоном шапки. */
    BELOW_GRAPHIC_BACKGROUND
}
