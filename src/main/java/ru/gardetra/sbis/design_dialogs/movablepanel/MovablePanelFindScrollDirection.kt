package ru.gardetra.sbis.design_dialogs.movablepanel

/**
 * Способ поиска прокручиваемой вью в содержимом [MovablePanel], если её не передали явно.
 */
enum class MovablePanelFindScrollDirection {

    /** От вью под пальцем вверх по иерархии до панели. */
    BOTTOM_UP,

    /** От контейнера содержимого вниз по иерархии: первая прокручиваемая вью. */
    TOP_DOWN
}
