/*
 * Applies executor messages to DiskBufferState; the only message kind replaces the isCanAttach
 * flag.
 */
package ru.gardetra.sbis.disk.buffer.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferMessage
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferState

/**
 * Редьюсер хранилища [DiskBufferStore].
 */
internal class DiskBufferReducer : Reducer<DiskBufferState, DiskBufferMessage> {
    /**
     * copy keeps every other field, so a message carrying true turns a state with isCanAttach
     * false into one with true and the same config.
     */
    override fun DiskBufferState.reduce(msg: DiskBufferMessage): DiskBufferState = when (msg) {
        is DiskBufferMessage.OnCanAttachChanged -> onCanAttachChanged(msg.isCanAttach)
    }

    /**
     * Обработка изменения флага [DiskBufferMessage.OnCanAttachChanged.isCanAttach].
     */
    private fun DiskBufferState.onCanAttachChanged(isCanAttach: Boolean) = copy(
        isCanAttach = isCanAttach
    )
}
