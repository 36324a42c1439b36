package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Обертка для вложения
 *
 * @property themeId идентификатор чата/диалога/группы
 * @property cloudAttachmentId идентификатор вложения в локальном хранилище
 * @property timestamp время добавления вложения
 * @property attachmentId идентификатор вложения на Фениксе
 * @property messageId сообщение, которому принадлежит вложение  
 * @property urlToOpen ссылка для открытия вложения
 * @property fileName название вложения
 * @property origin откуда информация по вложению [AttachmentOrigin]
 * @property fileType тип вложения
 */
@Keep
data class ThemeAttachmentModel (
    var themeId: UUID,
    var cloudAttachmentId: UUID,
    var timestamp: Long = 0L,
    var attachmentId: Long = 0L,
    var messageId: UUID? = null,
    var urlToOpen: String = "",
    var fileName: String = "",
    var origin: AttachmentOrigin = AttachmentOrigin.FROM_MESSAGE,
    var fileType: Int = 0
)
