package ru.gardetra.sbis.attachments.decl.v2.mode

/**
 * Режим открытия папок в списке вложений.
 */
sealed interface OpenFolderMode {

    /** Папка открывается дочерним списком. */
    object AsChild : OpenFolderMode

    /** Папки не открываются. */
    object Disabled : OpenFolderMode
}
