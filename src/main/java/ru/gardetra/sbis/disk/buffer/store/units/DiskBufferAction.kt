package ru.gardetra.sbis.disk.buffer.store.units

/**
 * Действие для буфера с файлами.
 */
sealed interface DiskBufferAction {

    /** Прочитали начальное состояние. */
    data object Initialize : DiskBufferAction
}
