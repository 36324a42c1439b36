/*
 * Builds the next host state from each message by copying the current state with exactly one field
 * replaced: the open disk section or the company-disk permission. All other fields keep their
 * values. Because the when is used as an expression, adding a message type forces a new branch
 * here.
 */
package ru.gardetra.sbis.disk.files_picker.host.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostMessage
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostState

/**
 * Reducer, который обрабатывает [FilesPickerDiskTabHostMessage] и создаёт новый [FilesPickerDiskTabHostState].
 *
 */
internal class FilesPickerDiskTabHostReducer :
    Reducer<FilesPickerDiskTabHostState, FilesPickerDiskTabHostMessage>
{
    override fun FilesPickerDiskTabHostState.reduce(
        msg: FilesPickerDiskTabHostMessage
    ): FilesPickerDiskTabHostState {
        return when (msg) {
            is FilesPickerDiskTabHostMessage.DiskStateChanged -> {
                copy(diskState = msg.state)
            }

            is FilesPickerDiskTabHostMessage.CompanyDiskPermissionsChanged -> {
                copy(isCompanyDiskAllowed = msg.isAllowed)
            }
        }
    }
}
