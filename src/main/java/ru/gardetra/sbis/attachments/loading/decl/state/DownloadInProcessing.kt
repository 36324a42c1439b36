package ru.gardetra.sbis.attachments.loading.decl.state

import androidx.annotation.IntRange
import java.util.UUID

/**
 * Состояние загрузки файла на устройство.
 *
 * @param id Идентификатор файла, к которому относится это состояние.
 * @param progress Процент загрузки файла в диапазоне от 0 до 100.
 *
 */
data class DownloadInProcessing(
    override val id: UUID,
    @IntRange(from = 0, to = 100) val progress: Int
) : DownloadState()
