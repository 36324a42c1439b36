package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Получить корень цепочки папок, в которой находится [this].
 */
internal tailrec fun FolderParams.rootParams(): CatalogParams {
    // Stops at the first non-folder ancestor; a parentless folder is its own root.
    val rootFolder = parent?.run { if (this is FolderParams) rootParams() else this }
    return rootFolder ?: this
}
