package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/** 
 * Класс для хранения данных прикрепленного файла.
 *
 * @property attachments список вложенных в сообщение файлов.
 * @property actionData данные для меню файла.
 */
data class CommunicatorFileData(
    val attachments: List<AttachmentVM>,
    val actionData: List<CommunicatorFileActionData>
)
