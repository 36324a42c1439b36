package ru.gardetra.sbis.disk.folder_menu.ui

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Аргументы меню папки.
 *
 * @param folderId идентификатор папки, для которой открывается меню.
 * @param startMassOperationEnabled доступен ли пункт запуска массовой операции
 */
@Parcelize
data class DiskFolderMenuArgs(
    val folderId: UUID,
    val startMassOperationEnabled: Boolean,
) : Parcelable
