package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Варианты взаимодействия с папкой.
 */
@Parcelize
enum class FolderAction : Parcelable {

    /** Перемещение папки. */
    MOVE,

    /** Переименование папки. */
    RENAME,

    /** Создание вложенной папки. */
    CREATE,

    /** Удаление папки. */
    REMOVE,

    /** Делегировать папку. */
    REASSIGN,

    /** Отменить делегирование папки. */
    CANCEL_REASSIGN,
}
