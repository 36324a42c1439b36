package ru.gardetra.sbis.attachments.loading.decl.request

import android.os.Parcelable
import java.io.File
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType

/**
 * Запрос на скачивание файла.
 *
 * @property actionType сценарий сохранения файла.
 * @property destination файл назначения.
 */
sealed class DownloadRequest : Parcelable {
    abstract val actionType: AttachmentLocalActionType?
    abstract val destination: File?
}
