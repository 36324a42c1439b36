package ru.gardetra.sbis.disk.buffer.store.units

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.buffer.DiskBufferConfig

/**
 * Состояние буфера с файлами.
 *
 * @property config конфигурация экрана буфера.
 * @property isCanAttach можно ли прикреплять файлы в буфер.
 */
@Parcelize
data class DiskBufferState(
    val config: DiskBufferConfig,
    val isCanAttach: Boolean
) : Parcelable
