package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Загрузка файла завершилась неудачей
 *
 * @param cause Причина неудачи
 */
data class DownloadFailure(
    override val id: UUID,
    val cause: DownloadFailureCause
) : DownloadState()
