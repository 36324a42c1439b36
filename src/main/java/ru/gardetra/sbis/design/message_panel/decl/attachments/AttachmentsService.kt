package ru.gardetra.sbis.design.message_panel.decl.attachments

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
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

    /**
     * Прикрепить к черновику [draftUuid] локальные файлы [uris] и файлы диска [diskFiles].
     */
    suspend fun addAttachments(draftUuid: UUID, uris: List<String>, diskFiles: List<DiskDocumentParams>)
}
