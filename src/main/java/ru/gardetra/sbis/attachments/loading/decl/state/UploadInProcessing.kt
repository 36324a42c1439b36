package ru.gardetra.sbis.attachments.loading.decl.state

import androidx.annotation.IntRange
import java.util.UUID

/**
 * Состояние выгрузки файла.
 *
 * @param id Идентификатор файла, к которому относится это состояние.
 * @param progress Процент выгрузки файла в диапазоне от 0 до 100.
 */
data class UploadInProcessing(
    override val id: UUID,
    @IntRange(from = 0, to = 100) val progress: Int
) : UploadState()
