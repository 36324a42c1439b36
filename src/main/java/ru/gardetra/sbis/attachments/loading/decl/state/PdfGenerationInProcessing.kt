package ru.gardetra.sbis.attachments.loading.decl.state

import androidx.annotation.IntRange
import java.util.UUID

/**
 * Состояние генерации PDF файла при скачивании.
 *
 * @param id Идентификатор файла, к которому относится это состояние.
 * @param progress Процент выполнения генерации файла в диапазоне от 0 до 100.
 */
data class PdfGenerationInProcessing(
    override val id: UUID,
    @IntRange(from = 0, to = 100) val progress: Int
) : DownloadState()
