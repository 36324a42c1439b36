/*
 * Applies executor messages to the disk tab state. Each message replaces exactly one field through
 * a data-class copy and leaves the other field as it was.
 */
package ru.gardetra.sbis.disk.files_picker.source.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class FilesPickerDiskTabSourceReducer : Reducer<FilesPickerDiskTabSourceState, FilesPickerDiskTabSourceMessage> {

    /**
     * The when is used as an expression with no else branch, so it must cover every message type.
     */
    override fun FilesPickerDiskTabSourceState.reduce(msg: FilesPickerDiskTabSourceMessage) =
        when (msg) {
            is FilesPickerDiskTabSourceMessage.OnCompanyDiskPermissionsChecked ->
                onCompanyDiskPermissionsChecked(msg)
            is FilesPickerDiskTabSourceMessage.OnSelectedFilesChanged ->
                onSelectedFilesChanged(msg)
        }

    /**
     * Overwrites the null initial value with the checked result.
     */
    private fun FilesPickerDiskTabSourceState.onCompanyDiskPermissionsChecked(
        msg: FilesPickerDiskTabSourceMessage.OnCompanyDiskPermissionsChecked,
    ) =
        copy(isCompanyDiskAllowed = msg.isAllowed)

    /**
     * Replaces the whole selection with the message list rather than merging it.
     */
    private fun FilesPickerDiskTabSourceState.onSelectedFilesChanged(
        msg: FilesPickerDiskTabSourceMessage.OnSelectedFilesChanged,
    ) =
        copy(selectedFiles = msg.files)
}
