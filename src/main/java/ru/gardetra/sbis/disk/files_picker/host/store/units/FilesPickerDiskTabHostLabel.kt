package ru.gardetra.sbis.disk.files_picker.host.store.units

/**
 * Разовые события в таб-хосте Диска.
 */
internal sealed interface FilesPickerDiskTabHostLabel {

    /**
     * Событие, информирующее о достижении лимита выбора файлов.
     *
     * @property limit Лимит количества выбора файлов.
     */
    data class ShowSelectionLimitMessage(val limit: Int) : FilesPickerDiskTabHostLabel
}
