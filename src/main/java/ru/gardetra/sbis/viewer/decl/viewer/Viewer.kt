package ru.gardetra.sbis.viewer.decl.viewer

/**
 * Вьюер, отображаемый в слайдере.
 */
interface Viewer {

    /**
     * Аргументы отображаемого вьюером файла.
     */
    val viewerArgs: ViewerArgs
}
