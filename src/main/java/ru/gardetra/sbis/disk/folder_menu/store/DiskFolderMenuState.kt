package ru.gardetra.sbis.disk.folder_menu.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.disk.domain.model.DiskFolderData

/**
 * Состояние экрана «Меню папки».
 *
 * @property folderData данные папки.
 *
 */
@Parcelize
internal data class DiskFolderMenuState(val folderData: DiskFolderData? = null) : Parcelable
