package ru.gardetra.sbis.disk.decl.buffer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @property isStartAttachProcess флаг, определяющий, нужно ли инициировать процесс прикрепления в буфер при открытии
 */
@Parcelize
data class DiskBufferConfig(
        val isStartAttachProcess: Boolean = false,
        val triggerAddingFilesNotificationId: Int? = null
) : Parcelable
