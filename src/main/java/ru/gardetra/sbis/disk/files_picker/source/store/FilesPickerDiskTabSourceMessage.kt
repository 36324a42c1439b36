package ru.gardetra.sbis.disk.files_picker.source.store

/**
 * Сообщения, из которых формируется [FilesPickerDiskTabSourceState].
 */
internal sealed interface FilesPickerDiskTabSourceMessage {
    /**
     * Сообщение об изменении списка выбранных файлов.
     * @param files - новый список выбранных файлов.
     */
    data class OnSelectedFilesChanged(val files: List<FilesPickerDiskTabAttachment>) : FilesPickerDiskTabSourceMessage

    /**
     * Сообщение о проверке доступности раздела "Общие документы".
     * @param isAllowed - флажок доступности раздела "Общие документы".
     */
    data class OnCompanyDiskPermissionsChecked(val isAllowed: Boolean) : FilesPickerDiskTabSourceMessage
}
