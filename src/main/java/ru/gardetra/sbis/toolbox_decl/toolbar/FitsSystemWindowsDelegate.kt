package ru.gardetra.sbis.toolbox_decl.toolbar

/**
 * Экран, задающий, нужно ли учитывать системные отступы.
 */
interface FitsSystemWindowsDelegate {

    /** Учитывать ли системные отступы. */
    val fitsSystemWindows: Boolean
}
