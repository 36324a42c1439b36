package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные папки - её визуальная репрезентация, данные об информации о её вложении и возможные взаимодействия.
 */
@Parcelize
data class Folder(
    val insideInfo: FolderInsideInfo,
    val folder: FolderItem,
    val type: FolderType,
    val nestingIndex: Long,
    val actions: List<FolderAction>
) : Parcelable
