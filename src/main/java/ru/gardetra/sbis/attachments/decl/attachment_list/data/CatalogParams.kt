package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable

/**
 * Получить корень цепочки папок, в которой находится [this].
 */
internal tailrec fun FolderParams.rootParams(): CatalogParams {
    // Stops at the first non-folder ancestor; a parentless folder is its own root.
    val rootFolder = parent?.run { if (this is FolderParams) rootParams() else this }
    return rootFolder ?: this
}

/**
 * Параметры каталога, вложения которого показывает список.
 *
 * @property blObjectName Имя бизнес-объекта.
 * @property cloudDataSource Облачный источник вложений.
 * @property name Название каталога.
 */
sealed class CatalogParams : Parcelable {
    abstract val blObjectName: String
    abstract val cloudDataSource: CloudDataSource?
    abstract val name: String?
}
