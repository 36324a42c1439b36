package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.AttachmentOrigin

/**
 * Данные файла переписки для обработки действий над ним.
 *
 * @property fileId идентификатор вложения.
 * @property attachmentOrigin откуда получена информация по вложению.
 * @property urlToOpen ссылка, по которой открывается файл.
 */
data class CommunicatorFileActionData(
    val fileId: UUID,
    val attachmentOrigin: AttachmentOrigin,
    val urlToOpen: String
)
