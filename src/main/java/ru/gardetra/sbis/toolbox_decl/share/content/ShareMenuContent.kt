package ru.gardetra.sbis.toolbox_decl.share.content

/**
 * Содержимое шторки "Поделиться".
 */
interface ShareMenuContent {

    /** Задаёт делегат шторки. */
    fun setShareMenuDelegate(delegate: ShareMenuDelegate)
}
