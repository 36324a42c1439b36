package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Загрузка файла завершилась успешно
 *
 * @param path Полный путь к файлу.
 */
data class DownloadCompleted(
    override val id: UUID,
    val path: String
) : DownloadState()
