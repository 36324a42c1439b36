/*
 * Parcelable store state that holds the current disk state and the company disk permission flag,
 * both of which may be null.
 */
package ru.gardetra.sbis.disk.files_picker.host.store.units

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FilesPickerDiskTabHostState(
    val diskState: FilesPickerDiskTabHostDiskState?,
    val isCompanyDiskAllowed: Boolean?
) : Parcelable
