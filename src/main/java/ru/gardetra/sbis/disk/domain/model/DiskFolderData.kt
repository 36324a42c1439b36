package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Информация, привязанная к папке.
 *
 * @property folderId Уникальный идентификатор папки, к которой привязана информация
 * @property currentSort Текущий способ сортировки
 * @property currentViewMode Последний выбранный способ отображения
 */
@Parcelize
data class DiskFolderData(
    val folderId: UUID,
    val currentSort: DiskSort?,
    val currentViewMode: DiskViewMode?
) : Parcelable
