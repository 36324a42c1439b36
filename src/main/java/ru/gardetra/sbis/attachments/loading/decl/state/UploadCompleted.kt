package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Загрузка файла завершилась успешно.
 *
 * @param fileId Идентификатор файла.
 * @param versionId Идентификатор версии файла.
 */
data class UploadCompleted(
    override val id: UUID,
    val fileId: String,
    val versionId: String
) : UploadState()
