/*
 * Messages that carry a new disk state or company disk permission flag into the store; either
 * payload may be null.
 */
package ru.gardetra.sbis.disk.files_picker.host.store.units

internal sealed interface FilesPickerDiskTabHostMessage {
    data class DiskStateChanged(val state: FilesPickerDiskTabHostDiskState?) : FilesPickerDiskTabHostMessage
    data class CompanyDiskPermissionsChanged(val isAllowed: Boolean?) : FilesPickerDiskTabHostMessage
}
