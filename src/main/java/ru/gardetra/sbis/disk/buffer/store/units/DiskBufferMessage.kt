package ru.gardetra.sbis.disk.buffer.store.units

/**
 * Сообщение редьюсеру буфера с файлами.
 */
sealed interface DiskBufferMessage {

    /** Изменилась возможность прикреплять файлы: [isCanAttach]. */
    data class OnCanAttachChanged(val isCanAttach: Boolean) : DiskBufferMessage
}
