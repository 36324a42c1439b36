package ru.gardetra.sbis.main_screen_decl.basic.data

/**
 * Контент показывается в оверлейном контейнере над главным экраном.
 *
 * @property swipeable можно ли закрыть контент свайпом.
 */
class InOverlayContainer(
    val swipeable: Boolean = false
) : ContentPlacement
