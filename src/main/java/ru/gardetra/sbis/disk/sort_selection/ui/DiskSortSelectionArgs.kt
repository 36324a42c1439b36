package ru.gardetra.sbis.disk.sort_selection.ui

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Аргументы для настройки отображения списка возможных вариантов сортировки.
 *
 * @param folderId идентификатор папки, для которой выбирается сортировка.
 * @param needHeader необходимость хедера
 * @param isBackEnabled необходимость кнопки назад в хедере
 */
@Parcelize
data class DiskSortSelectionArgs internal constructor(
    val folderId: UUID,
    val needHeader: Boolean = true,
    val isBackEnabled: Boolean = needHeader,
) : Parcelable
