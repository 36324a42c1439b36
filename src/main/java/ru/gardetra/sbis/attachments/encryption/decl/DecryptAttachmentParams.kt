package ru.gardetra.sbis.attachments.encryption.decl

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptionType

/**
 * Общие параметры для входа в фичу расшифровки
 * @property blObjectName Имя объекта ручки приложения
 * @property attachmentId ID файла
 * @property attachmentTitle Заголовок файла, можно показать в рамках UI
 * @property attachmentFileName Имя файла
 * @property encryptionType Тип шифрования
 * @property action Действие, выполняемое при расшифровке
 * @property isNeedSendEventAfterDownload Сообщить об успешном скачивании расшифрованного файла вместо его открытия
 */
@Parcelize
class DecryptAttachmentParams(
    val blObjectName: String,
    val attachmentId: AttachmentId,
    val attachmentTitle: String,
    val attachmentFileName: String,
    val encryptionType: EncryptionType,
    val action: Action,
    val isNeedSendEventAfterDownload: Boolean = false
) : Parcelable {

    /**
     * @property DECRYPT Только расшифровка
     * @property DOWNLOAD Расшифровка + скачивание
     */
    enum class Action {
        DECRYPT,
        DOWNLOAD
    }
}
