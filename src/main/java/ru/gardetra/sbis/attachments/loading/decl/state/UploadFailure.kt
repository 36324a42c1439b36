package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Загрузка файла завершилась неудачей.
 *
 * @param errorMessage Сообщение с описанием ошибки
 */
data class UploadFailure(
    override val id: UUID,
    val errorMessage: String
) : UploadState()
