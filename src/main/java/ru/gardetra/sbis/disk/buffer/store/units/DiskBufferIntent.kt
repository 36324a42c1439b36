package ru.gardetra.sbis.disk.buffer.store.units

/**
 * Интенты для буфера с файлами.
 */
sealed interface DiskBufferIntent {

    /** Нажали по кнопке добавления файлов. */
    data object OnAddButtonClicked : DiskBufferIntent
}
