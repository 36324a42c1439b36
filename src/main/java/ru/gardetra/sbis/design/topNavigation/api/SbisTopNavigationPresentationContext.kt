package ru.gardetra.sbis.design.topNavigation.api

/**
 * Контекст показа шапки.
 */
enum class SbisTopNavigationPresentationContext {

    /** Шапка экрана. */
    DEFAULT,

    /** Шапка модального окна. */
    MODAL
}
