package ru.gardetra.sbis.disk.files_picker.source.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Состояние представления.
 */
@Parcelize
internal data class FilesPickerDiskTabSourceState(
    val selectedFiles: List<FilesPickerDiskTabAttachment>,
    val isCompanyDiskAllowed: Boolean?,
) : Parcelable
