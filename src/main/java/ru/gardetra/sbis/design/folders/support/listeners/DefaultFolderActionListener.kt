package ru.gardetra.sbis.design.folders.support.listeners

import ru.gardetra.sbis.design.folders.data.model.Folder

/**
 * [FolderActionListener], ничего не делающий по умолчанию: переопределяются только нужные действия.
 */
open class DefaultFolderActionListener : FolderActionListener {

    override fun selected(folder: Folder) = Unit

    override fun opened(folder: Folder) = Unit

    override fun closed() = Unit
}
