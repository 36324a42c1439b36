package ru.gardetra.sbis.design.message_panel.decl.attachments

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Сервис вложений панели сообщений.
 */
interface AttachmentsService {

    /**
     * Загрузить вложения черновика [draftUuid].
     */
    suspend fun loadAttachments(draftUuid: UUID): List<FileInfo>

    /**
     * Подписаться на обновление списков вложений: [callback] получает каталог обновлённого списка.
     */
    fun setAttachmentListRefreshCallback(callback: DataRefreshedAttachmentCallback): Subscription
}
