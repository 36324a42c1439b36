package ru.gardetra.sbis.design.folders.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Папка.
 *
 * @property id идентификатор папки.
 * @property title название.
 * @property type тип папки.
 * @property depthLevel уровень вложенности (0 - корневая).
 * @property totalContentCount общее количество записей в папке.
 * @property unreadContentCount количество непрочитанных записей.
 * @property isFirst первая ли это папка в списке (всегда перерисовывается).
 */
@Parcelize
data class Folder(
    val id: String,
    val title: String,
    val type: FolderType = FolderType.DEFAULT,
    val depthLevel: Int = 0,
    val totalContentCount: Int = 0,
    val unreadContentCount: Int = 0,
    val isFirst: Boolean = false
) : FolderItem, Parcelable
