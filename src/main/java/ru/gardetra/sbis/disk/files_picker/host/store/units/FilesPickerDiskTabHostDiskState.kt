package ru.gardetra.sbis.disk.files_picker.host.store.units

/**
 * Состояние выбора документов из Диска в таб-хосте Диска.
 */
internal enum class FilesPickerDiskTabHostDiskState {

    /**
     * Открыта вкладка "Мои файлы".
     */
    MY_DISK,

    /**
     * Открыта вкладка "Файлы организации".
     */
    COMPANY_DISK,

    /**
     * Открыта вкладка "Последние".
     */
    RECENT,

    /**
     * Открыта вкладка "Избранные".
     */
    FAVORITES
}
