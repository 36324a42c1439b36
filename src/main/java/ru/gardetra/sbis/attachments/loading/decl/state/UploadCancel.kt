package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Загрузка файла была отменена.
 */
data class UploadCancel(
    override val id: UUID
) : UploadState()
